package com.org.commonrequestlibrary;

public final class R {
    private R() {
    }

    public static final class color {
        private color() {
        }

        public static int colorAccent = 2131099728;
        public static int colorPrimary = 2131099737;
        public static int colorPrimaryDark = 2131099738;
    }

    public static final class drawable {
        private drawable() {
        }

        public static int ic_launcher_background = 2131231079;
    }

    public static final class mipmap {
        private mipmap() {
        }

        public static int ic_launcher = 2131624146;
        public static int ic_launcher_round = 2131624147;
    }

    public static final class string {
        private string() {
        }

        public static int app_name = 2131820574;
    }

    public static final class style {
        private style() {
        }

        public static int AppTheme = 2131886091;
    }
}
