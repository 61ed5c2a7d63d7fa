// Stand-in for Spire.Doc's ImageType.
package com.spire.doc.documents;

public enum ImageType {
    Bitmap
}
