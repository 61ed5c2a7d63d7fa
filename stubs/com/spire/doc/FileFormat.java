// Stand-in for Spire.Doc's FileFormat.
package com.spire.doc;

public enum FileFormat {
    Auto
}
