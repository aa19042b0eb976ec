package com.weldetix.live.fifa;

public final class R {
    public static final class attr {
    }
    public static final class drawable {
        public static final int ic_launcher=0x7f020000;
    }
    public static final class string {
        public static final int app_name=0x7f050000;
        public static final int settings_title=0x7f050002;
        public static final int wallpaper_description=0x7f050001;
    }
    public static final class xml {
        public static final int settings=0x7f030000;
        public static final int wallpaper=0x7f030001;
    }
    public static final class array {
        public static final int listOptions=0x7f040000;
        public static final int listValues=0x7f040001;
    }
}
