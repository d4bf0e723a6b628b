/*
 * Provides a third independent set of the same routines, where each instance keeps its own private
 * state and only the non-static methods change it. Every instance method runs in two steps: XOR a
 * fixed mask into state, then do its work. That work is returning a new Date, comparing clock
 * readings and printing, throwing a wrapped exception, or counting to ten. The static printers
 * take a String array, never read it and print one line. Since XOR is its own inverse, any method
 * called twice leaves state as before, and methods that share a mask undo each other.
 */
package com.elvedor.android.timing2;

import java.util.Date;

public class ScratchRunner {
    /**
     * It is 0 at construction and kept separately for each ScratchRunner object, so calls on one
     * instance never affect another's value.
     */
    private int state;

    public static void printGreeting23(String[] type) {
        System.out.println("Hello");
    }

    Date currentDate17() {
        // The mask 0x4F is shared with checkClock20 and checkClock21. Calling any two of the three
        // leaves state unchanged, and calling all three leaves it toggled once.
        state ^= 0x4F;
        return new Date();
    }

    public static void printGreeting24(String name[]) {
        System.out.println("Hello");
    }

    Date currentDate18() {
        // From 0x4F this gives 0x45, the same value checkClock19's mask produces from 0.
        state ^= 0xA;
        return new Date();
    }

    void checkClock18() {
        state ^= 0x10;
        // Taken before any comparison, so each later currentTimeMillis call is measured against
        // one fixed starting point.
        long lastTime = System.currentTimeMillis();
        if (System.currentTimeMillis()<lastTime) {
             System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis()==lastTime) {
             System.out.println("Time stood still!");
        } else {
             System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock19() {
        state ^= 0x45;
        long lastTime = System.currentTimeMillis();
        if (System.currentTimeMillis()<lastTime) {
             // Printed only when system time moved backward between the baseline and the first
             // comparison's read.
             System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis()==lastTime) {
             System.out.println("Time stood still!");
        } else {
             System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock20() {
        state ^= 0x4F;
        long lastTime = System.currentTimeMillis();
        if (System.currentTimeMillis()<lastTime) {
             System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis()==lastTime) {
             System.out.println("Time stood still!");
        } else {
             System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock21() {
        state ^= 0x4F;
        long lastTime = System.currentTimeMillis();
        if (System.currentTimeMillis()<lastTime) {
             System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis()==lastTime) {
             System.out.println("Time stood still!");
        } else {
             System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreeting25(String[] values) {
        System.out.println("Hello");
    }

    Date currentDate19() {
        state ^= 4;
        return new Date();
    }

    void checkClock22() {
        state ^= 0x18;
        long lastTime = System.currentTimeMillis();
        if (System.currentTimeMillis()<lastTime) {
             System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis()==lastTime) {
             System.out.println("Time stood still!");
        } else {
             System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailure11() {
        // From 0 this sets bit 6, giving 0x40. The change remains after the RuntimeException below
        // propagates.
        state ^= 0x40;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            // The thrown RuntimeException's getCause is the Exception created just above, with
            // message Failed.
            throw new RuntimeException(e);
        }
    }

    public static void printGreeting26(String[] type) {
        System.out.println("Hello");
    }

    void checkClock23() {
        state ^= 0x27;
        long lastTime = System.currentTimeMillis();
        if (System.currentTimeMillis()<lastTime) {
             System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis()==lastTime) {
             System.out.println("Time stood still!");
        } else {
             System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailure12() {
        state ^= 0x22;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate20() {
        state ^= 0x41;
        return new Date();
    }

    public static void printGreeting27(String args[]) {
        System.out.println("Hello");
    }

    public static void printGreeting28(String type[]) {
        System.out.println("Hello");
    }

    public static void printGreeting29(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate21() {
        // This mask 0x55, applied after currentDate22's 0x50, gives 0x05, the same result as
        // applying checkClock25's mask alone.
        state ^= 0x55;
        return new Date();
    }

    public static void printGreeting30(String name[]) {
        System.out.println("Hello");
    }

    Date currentDate22() {
        state ^= 0x50;
        return new Date();
    }

    void checkClock24() {
        state ^= 0x26;
        long lastTime = System.currentTimeMillis();
        if (System.currentTimeMillis()<lastTime) {
             System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis()==lastTime) {
             System.out.println("Time stood still!");
        } else {
             System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate23() {
        state ^= 0x63;
        return new Date();
    }

    public static void printGreeting31(String args[]) {
        System.out.println("Hello");
    }

    void checkClock25() {
        // spinLoop21 also uses 5, so calling both leaves state unchanged.
        state ^= 5;
        long lastTime = System.currentTimeMillis();
        if (System.currentTimeMillis()<lastTime) {
             System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis()==lastTime) {
             System.out.println("Time stood still!");
        } else {
             System.out.println("Ok, time still moving forward");
        }
    }

    void spinLoop16() {
        state ^= 0x5A;
        int i = 0;
        // Exactly ten passes, from i = 0 up to but not including 10. The counter is discarded when
        // the method returns.
        while (i<10) {
            i++;
        }
    }

    void spinLoop17() {
        state ^= 0x49;
        int i = 0;
        while (i<10) {
            i++;
        }
    }

    void spinLoop18() {
        state ^= 0x26;
        int i = 0;
        while (i<10) {
            i++;
        }
    }

    void spinLoop19() {
        state ^= 0x2D;
        int i = 0;
        while (i<10) {
            i++;
        }
    }

    void spinLoop20() {
        state ^= 0x48;
        int i = 0;
        while (i<10) {
            i++;
        }
    }

    void spinLoop21() {
        state ^= 5;
        int i = 0;
        while (i<10) {
            i++;
        }
    }

    void spinLoop22() {
        state ^= 0x17;
        int i = 0;
        while (i<10) {
            i++;
        }
    }

    void spinLoop23() {
        state ^= 0x61;
        int i = 0;
        while (i<10) {
            i++;
        }
    }

    void spinLoop24() {
        state ^= 0x1C;
        int i = 0;
        while (i<10) {
            i++;
        }
    }

    void spinLoop25() {
        state ^= 0x51;
        int i = 0;
        while (i<10) {
            i++;
        }
    }

    void spinLoop26() {
        state ^= 0x12;
        int i = 0;
        while (i<10) {
            i++;
        }
    }

    void spinLoop27() {
        // spinLoop27 and spinLoop29 share 0x5E, so calling both restores state.
        state ^= 0x5E;
        int i = 0;
        while (i<10) {
            i++;
        }
    }

    void spinLoop28() {
        // From 0 this sets the four low bits. From 0x5E it gives 0x51, which is the mask
        // spinLoop25 uses.
        state ^= 0xF;
        int i = 0;
        while (i<10) {
            i++;
        }
    }

    void spinLoop29() {
        // Same mask as spinLoop27. Called after it, this returns state to whatever it held before
        // spinLoop27 ran.
        state ^= 0x5E;
        int i = 0;
        while (i<10) {
            i++;
        }
    }
}
