package com.telnelin.myaddressbook;

public final class R {
    public static final class attr {
    }
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f040000;
        public static final int activity_vertical_margin=0x7f040001;
    }
    public static final class drawable {
        public static final int ic_launcher=0x7f020000;
    }
    public static final class id {
        public static final int action_settings=0x7f080017;
        public static final int addButton=0x7f080010;
        public static final int addContactButton=0x7f080014;
        public static final int cityEditText=0x7f08000f;
        public static final int cityTextView=0x7f08000e;
        public static final int contactScrollView=0x7f080015;
        public static final int deleteButton=0x7f080012;
        public static final int editButton=0x7f080011;
        public static final int emailEditText=0x7f080006;
        public static final int emailTextView=0x7f080005;
        public static final int nameEditText=0x7f080003;
        public static final int nameTextView=0x7f080002;
        public static final int phoneEditText=0x7f080009;
        public static final int phoneTextView=0x7f080008;
        public static final int saveButton=0x7f080016;
        public static final int streetEditText=0x7f08000c;
        public static final int streetTextView=0x7f08000b;
        public static final int tableLayout1=0x7f080000;
        public static final int tableRow1=0x7f080001;
        public static final int tableRow2=0x7f080004;
        public static final int tableRow3=0x7f080007;
        public static final int tableRow4=0x7f08000a;
        public static final int tableRow5=0x7f08000d;
        public static final int textView1=0x7f080013;
    }
    public static final class layout {
        public static final int activity_add_contact=0x7f030000;
        public static final int activity_edit=0x7f030001;
        public static final int activity_main=0x7f030002;
        public static final int activity_update=0x7f030003;
    }
    public static final class menu {
        public static final int add_contact=0x7f070000;
        public static final int edit=0x7f070001;
        public static final int main=0x7f070002;
        public static final int update=0x7f070003;
    }
    public static final class string {
        public static final int action_settings=0x7f050001;
        public static final int app_name=0x7f050000;
        public static final int hello_world=0x7f050002;
        public static final int title_activity_add_contact=0x7f050003;
        public static final int title_activity_edit=0x7f050004;
        public static final int title_activity_update=0x7f050005;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f060000;
        public static final int AppTheme=0x7f060001;
    }
}
