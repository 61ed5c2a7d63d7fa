// Stand-in for Spire.Presentation's ISlide, built on Apache POI and Batik.
package com.spire.presentation;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.StringWriter;

import javax.xml.parsers.DocumentBuilderFactory;

import org.apache.batik.svggen.SVGGraphics2D;
import org.apache.poi.sl.usermodel.Slide;

/**
 * Spire's ISlide is an interface; this stub record just pairs a POI slide with the show's page
 * size.
 */
public record ISlide(Slide<?, ?> slide, Dimension size) {
    private void draw(Graphics2D graphics) {
        graphics.setColor(Color.WHITE);
        graphics.fillRect(0, 0, size.width, size.height);
        slide.draw(graphics);
    }

    public BufferedImage saveAsImage() {
        BufferedImage image = new BufferedImage(size.width, size.height, BufferedImage.TYPE_INT_RGB);
        draw(image.createGraphics());
        return image;
    }

    public byte[] SaveToSVG() throws Exception {
        SVGGraphics2D graphics = new SVGGraphics2D(DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument());
        graphics.setSVGCanvasSize(size);
        draw(graphics);
        StringWriter writer = new StringWriter();
        graphics.stream(writer);
        return writer.toString().getBytes("UTF-8");
    }
}
