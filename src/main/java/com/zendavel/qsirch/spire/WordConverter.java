/*
 * Loads a word-processing document from src, letting the library detect its format, and writes
 * page images as PNG to tagget. Any load failure is replaced by an Exception with message
 * "LoadError". The document is disposed in finally even when loading or writing throws.
 */
package com.zendavel.qsirch.spire;

import com.spire.doc.Document;
import com.spire.doc.FileFormat;
import com.spire.doc.documents.ImageType;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.InputStream;

import javax.imageio.ImageIO;

import org.apache.commons.io.FileUtils;

public class WordConverter {
    private static int maxPages = 1;

    public static void convert(String src, String tagget) throws Exception {
        Document document = new Document();

        try {
            try (InputStream stream = FileUtils.openInputStream(new File(src))) {
                document.loadFromStream(stream, FileFormat.Auto);
            }
            catch (Exception e) {
                throw new Exception("LoadError");
            }

            // The first argument is 0 and the count is maxPages, currently 1.
            BufferedImage[] images = document.saveToImages(0, maxPages, ImageType.Bitmap);

            for (int i = 0; i < maxPages; i++) {
                // ImageIO.write replaces any existing file at tagget, so with more pages only the
                // last image would remain.
                ImageIO.write(images[i], "PNG", new File(tagget));
            }
        } finally {
            document.dispose();
        }
    }
}
