// Stand-in for Spire.Doc's Document, built on Apache POI.
package com.spire.doc;

import com.spire.doc.documents.ImageType;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.InputStream;

import org.apache.poi.xwpf.extractor.XWPFWordExtractor;
import org.apache.poi.xwpf.usermodel.XWPFDocument;

public class Document {
    private static final int LINES = 48;
    private String[] lines;

    public void loadFromStream(InputStream stream, FileFormat format) throws Exception {
        try (XWPFWordExtractor extractor = new XWPFWordExtractor(new XWPFDocument(stream))) {
            lines = extractor.getText().replaceAll("(.{1,72})( +|\n|$)", "$1\n").split("\n");
        }
    }

    /**
     * Unlike Spire.Doc's page layout rendering, this stub draws 48 wrapped text lines per page on
     * a blank 595 by 842 image.
     */
    public BufferedImage[] saveToImages(int pageIndex, int pageCount, ImageType type) {
        BufferedImage[] images = new BufferedImage[pageCount];

        for (int i = 0; i < pageCount; i++) {
            images[i] = new BufferedImage(595, 842, BufferedImage.TYPE_INT_RGB);
            Graphics2D graphics = images[i].createGraphics();
            graphics.setColor(Color.WHITE);
            graphics.fillRect(0, 0, 595, 842);
            graphics.setColor(Color.BLACK);

            for (int j = 0, n = (pageIndex + i) * LINES; j < LINES && n + j < lines.length; j++) {
                graphics.drawString(lines[n + j], 72, 84 + 14 * j);
            }
        }

        return images;
    }

    public void dispose() {
    }
}
