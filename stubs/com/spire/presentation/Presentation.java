// Stand-in for Spire.Presentation's Presentation, built on Apache POI.
package com.spire.presentation;

import java.io.InputStream;
import java.util.ArrayList;

import org.apache.poi.sl.usermodel.SlideShow;
import org.apache.poi.sl.usermodel.SlideShowFactory;

public class Presentation {
    private SlideShow<?, ?> show;
    private Slides slides = new Slides();

    public void loadFromStream(InputStream stream, FileFormat format) throws Exception {
        // Ignores format and lets POI detect the file type, unlike Spire, which uses the given
        // format.
        show = SlideShowFactory.create(stream);
        show.getSlides().forEach(slide -> slides.add(new ISlide(slide, show.getPageSize())));
    }

    public Slides getSlides() {
        return slides;
    }

    public void dispose() throws Exception {
        if (show != null) {
            show.close();
        }
    }

    public static class Slides extends ArrayList<ISlide> {
        public int getCount() {
            return size();
        }
    }
}
