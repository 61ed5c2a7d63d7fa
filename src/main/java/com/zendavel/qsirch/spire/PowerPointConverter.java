/*
 * Loads a presentation from src, letting the library detect its format, and writes up to maxPages
 * slides to tagget. When qsirch.env is "qts" (the default), slides are encoded as PNG through
 * ImageIO; otherwise the slide's SVG bytes are written directly. Any load failure is replaced by
 * an Exception with message "LoadError". The presentation is disposed in finally even if rendering
 * throws.
 */
package com.zendavel.qsirch.spire;

import com.spire.presentation.FileFormat;
import com.spire.presentation.ISlide;
import com.spire.presentation.Presentation;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

import javax.imageio.ImageIO;

import org.apache.commons.io.FileUtils;

public class PowerPointConverter {
    /**
     * Every slide is written to the same tagget path, so with a cap above 1 later slides would
     * overwrite earlier ones.
     */
    private static int maxPages = 1;

    private static void toSVG(ISlide slide, String tagget) throws Exception {
        byte[] content = slide.SaveToSVG();
        // The try-with-resources closes the file even if the write fails.
        try (FileOutputStream stream = new FileOutputStream(tagget)) {
            stream.write(content);
        }
    }

    private static void toPNG(ISlide slide, String tagget) throws Exception {
        BufferedImage image = slide.saveAsImage();
        ImageIO.write(image, "PNG", new File(tagget));
    }

    public static void convert(String src, String tagget) throws Exception {
        String env = System.getProperty("qsirch.env", "qts");
        Presentation presentation = new Presentation();

        try {
            try (InputStream stream = FileUtils.openInputStream(new File(src))) {
                presentation.loadFromStream(stream, FileFormat.AUTO);
            } catch (Exception e) {
                throw new Exception("LoadError");
            }

            // A ten-slide deck gives count 1; a deck with no slides gives 0 and writes nothing.
            int count = Math.min(presentation.getSlides().getCount(), maxPages);

            for (int i = 0; i < count; i++) {
                if (env.equals("qts")) {
                    toPNG(presentation.getSlides().get(i), tagget);
                } else {
                    toSVG(presentation.getSlides().get(i), tagget);
                }
            }
        } finally {
            presentation.dispose();
        }
    }
}
