package com.evnovik.typography.Models;

import java.util.List;

public class TemplateUtils {

    /**
     * A colour the user gave to an element of a template: a solid colour, or a gradient ("GR") of
     * colours, on one path (pathNames) or on several (multiPathNames).
     */
    public static class EffectElementColor {
        public String[] pathNames;
        public List<List<String>> multiPathNames;
        public int color;
        public int[] colors;
        public String type;

        // The colour layer as the editor's text tile reads it.
        public String[] getPaths() {
            return pathNames;
        }

        public void setPaths(String[] paths) {
            pathNames = paths;
        }

        public int[] getColors() {
            return colors;
        }

        public void setColors(int[] colors) {
            this.colors = colors;
        }

        public int getColor() {
            return color;
        }

        public String getLabel() {
            return type;
        }

        public List<List<String>> getAccentPaths() {
            return multiPathNames;
        }
    }
}
