/*
 * Plain data holders for an advertising response: the outer bean carries identifiers and a list of
 * AdlistBean items, and each item carries ids, names, integer timing fields and an optional
 * ShapeBean. ShapeBean nests down to ShapesBean entries, each with a center point, a time and a
 * PolygonBean point list. All classes only store and return values through getters and setters,
 * with no checks, copies or defaults beyond Java's null and 0. AdlistBean alone adds behavior: it
 * is Comparable, ordered by b_t ascending, so a list of items can be sorted with Collections.sort
 * or a sorted collection.
 */
package cn.braletor.ott.lib.vca.bean;

import java.util.List;

/**
 * Top-level record; field names keep their snake_case spelling in both the fields and the accessor
 * names, so callers must use them as written.
 */
public class AdvertisingBean {

    private String vis_id;
    private String video_id;
    private int media_channel_id;
    private String drama_id;
    /**
     * Null until setAdlist is called; an empty list and a null list are both possible and are not
     * told apart here.
     */
    private List<AdlistBean> adlist;

    public String getVis_id() {
        return vis_id;
    }

    public void setVis_id(String vis_id) {
        this.vis_id = vis_id;
    }

    public String getVideo_id() {
        return video_id;
    }

    public void setVideo_id(String video_id) {
        this.video_id = video_id;
    }

    public int getMedia_channel_id() {
        return media_channel_id;
    }

    public void setMedia_channel_id(int media_channel_id) {
        this.media_channel_id = media_channel_id;
    }

    public String getDrama_id() {
        return drama_id;
    }

    public void setDrama_id(String drama_id) {
        this.drama_id = drama_id;
    }

    /**
     * Returns the stored list reference itself, so sorting or editing the returned list changes
     * this bean's contents.
     */
    public List<AdlistBean> getAdlist() {
        return adlist;
    }

    public void setAdlist(List<AdlistBean> adlist) {
        this.adlist = adlist;
    }

    /**
     * One advertising item; it repeats drama_id, video_id, media_channel_id and vis_id from the
     * outer bean, and nothing here keeps the two copies equal.
     */
    public static class AdlistBean implements Comparable<AdlistBean> {

        private String drama_id;
        private String video_id;
        /**
         * Unset int fields read as 0, so a missing e_t, b_t or time value cannot be told apart
         * from a real 0.
         */
        private int e_t;
        private int display_time;
        /**
         * b_t is the sole key used by compareTo; every other field is ignored when ordering items.
         */
        private int b_t;
        private int seat_start_time;
        private int interval_time;
        private int media_channel_id;
        private String vis_id;
        private String pkg_id;
        private String pkg_name;
        private String class_type;
        private String class_type_name;
        private int class_id;
        private String class_name;
        private String object_id;
        /**
         * Null when no shape was set; callers must check it before reading getShapes().
         */
        private ShapeBean shape;

        public int getSeat_start_time() {
            return seat_start_time;
        }

        public void setSeat_start_time(int seat_start_time) {
            this.seat_start_time = seat_start_time;
        }

        public int getDisplay_time() {
            return display_time;
        }

        public void setDisplay_time(int display_time) {
            this.display_time = display_time;
        }

        public int getInterval_time() {
            return interval_time;
        }

        public void setInterval_time(int interval_time) {
            this.interval_time = interval_time;
        }

        public String getVideo_id() {
            return video_id;
        }

        public void setVideo_id(String video_id) {
            this.video_id = video_id;
        }

        public int getMedia_channel_id() {
            return media_channel_id;
        }

        public void setMedia_channel_id(int media_channel_id) {
            this.media_channel_id = media_channel_id;
        }

        public String getDrama_id() {
            return drama_id;
        }

        public void setDrama_id(String drama_id) {
            this.drama_id = drama_id;
        }

        public String getObject_id() {
            return object_id;
        }

        public void setObject_id(String object_id) {
            this.object_id = object_id;
        }

        public int getB_t() {
            return b_t;
        }

        public void setB_t(int b_t) {
            this.b_t = b_t;
        }

        public int getE_t() {
            return e_t;
        }

        public void setE_t(int e_t) {
            this.e_t = e_t;
        }

        public ShapeBean getShape() {
            return shape;
        }

        public void setShape(ShapeBean shape) {
            this.shape = shape;
        }

        public String getClass_type() {
            return class_type;
        }

        public void setClass_type(String class_type) {
            this.class_type = class_type;
        }

        public String getClass_type_name() {
            return class_type_name;
        }

        public void setClass_type_name(String class_type_name) {
            this.class_type_name = class_type_name;
        }

        public int getClass_id() {
            return class_id;
        }

        public void setClass_id(int class_id) {
            this.class_id = class_id;
        }

        public String getClass_name() {
            return class_name;
        }

        public void setClass_name(String class_name) {
            this.class_name = class_name;
        }

        public String getPkg_id() {
            return pkg_id;
        }

        public void setPkg_id(String pkg_id) {
            this.pkg_id = pkg_id;
        }

        public String getPkg_name() {
            return pkg_name;
        }

        public void setPkg_name(String pkg_name) {
            this.pkg_name = pkg_name;
        }

        public void setVis_id(String vis_id) {
            this.vis_id = vis_id;
        }

        public String getVis_id() {
            return vis_id;
        }

        /**
         * Items with equal b_t compare as 0 but may differ in every other field, so the ordering
         * is not consistent with equals.
         */
        @Override
        public int compareTo(AdlistBean o) {
            // Sign of the difference gives the order: b_t 5 against b_t 12 returns 5 - 12 = -7, so
            // the item starting at 5 sorts first; 12 against 5 returns 7.
            return this.getB_t() - o.getB_t();
        }

        /**
         * Wrapper holding only the list of shape entries; the list may be null.
         */
        public static class ShapeBean {
            private List<ShapesBean> shapes;

            public List<ShapesBean> getShapes() {
                return shapes;
            }

            public void setShapes(List<ShapesBean> shapes) {
                this.shapes = shapes;
            }

            /**
             * One shape entry pairing a center point and a time value with a polygon outline.
             */
            public static class ShapesBean {

                private int center_x;
                private int center_y;
                private int time;
                /**
                 * Ordered list of vertices; the order is kept as set and nothing checks that the
                 * polygon is closed or non-empty.
                 */
                private List<PolygonBean> polygon;

                public int getCenter_x() {
                    return center_x;
                }

                public void setCenter_x(int center_x) {
                    this.center_x = center_x;
                }

                public int getCenter_y() {
                    return center_y;
                }

                public void setCenter_y(int center_y) {
                    this.center_y = center_y;
                }

                public int getTime() {
                    return time;
                }

                public void setTime(int time) {
                    this.time = time;
                }

                public List<PolygonBean> getPolygon() {
                    return polygon;
                }

                public void setPolygon(List<PolygonBean> polygon) {
                    this.polygon = polygon;
                }

                /**
                 * A single integer vertex; coordinates are stored as given with no range or unit
                 * checks.
                 */
                public static class PolygonBean {

                    private int x;
                    private int y;

                    public int getY() {
                        return y;
                    }

                    public void setY(int y) {
                        this.y = y;
                    }

                    public int getX() {
                        return x;
                    }

                    public void setX(int x) {
                        this.x = x;
                    }
                }
            }
        }
    }
}
