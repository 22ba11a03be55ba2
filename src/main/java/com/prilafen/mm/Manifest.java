package com.prilafen.mm;

public final class Manifest {

    public Manifest() {}

    /**
     * Each value is a permission name string containing the package name com.prilafen.mm, so
     * keep them in step with it.
     */
    public static final class permission {

        public static final String mm = "getui.permission.GetuiService.com.prilafen.mm";
        public static final String C2D_MESSAGE = "com.prilafen.mm.permission.C2D_MESSAGE";
        public static final String MIPUSH_RECEIVE = "com.prilafen.mm.permission.MIPUSH_RECEIVE";
        public static final String MESSAGE = "com.prilafen.mm.push.permission.MESSAGE";
        public static final String PROCESS_PUSH_MSG = "com.prilafen.mm.permission.PROCESS_PUSH_MSG";
        public permission() {
        }
    }
}
