// Stand-in for Spire.Presentation's FileFormat.
package com.spire.presentation;

public enum FileFormat {
    AUTO
}
