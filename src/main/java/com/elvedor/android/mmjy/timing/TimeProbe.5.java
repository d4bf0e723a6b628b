/*
 * Offers instance methods that first XOR a fixed mask into a private int and then either print
 * whether the wall clock went back, stayed or advanced across repeated reads, return a Date for
 * now, run an empty ten-pass loop, or throw a RuntimeException whose cause is a checked exception.
 * Separate static methods print "Hello". State is only toggled, never reset, so a method called
 * twice cancels its own effect. Several methods share a mask, so calling any pair of them also
 * cancels.
 */
package com.elvedor.android.mmjy.timing;

import java.util.Date;

public class TimeProbe {
    /**
     * Begins at 0 and is changed only by XOR; for example, checkClock0 and then nowDate3 give 5 ^
     * 0xb, which is 0xe.
     */
    private int state;
    void checkClock0() {
        state ^= 5;
        long init = System.currentTimeMillis();
        // Comparing against fresh reads rather than a saved second value means two ticks between
        // reads still count as forward. A backward step of the wall clock, for instance after a
        // time sync, is the only way to print the first message.
        if (System.currentTimeMillis() < init) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == init) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello1(String[] args) {
        System.out.println("Hello");
    }

    void throwWrapped2() {
        state ^= 7;

        try {
            // Always ends in a RuntimeException; its message is the wrapped exception's
            // toString(), "java.lang.Exception: Failed", and the toggle by 7 stays applied.
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date nowDate3() {
        state ^= 0xb;
        return new Date();
    }

    void throwWrapped4() {
        state ^= 0x26;

        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwWrapped5() {
        state ^= 0x29;

        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwWrapped6() {
        state ^= 0x23;

        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date nowDate7() {
        // Shares 0x23 with throwWrapped6, so a throwing call there followed by this one leaves
        // state as it was before both.
        state ^= 0x23;
        return new Date();
    }

    void checkClock8() {
        state ^= 0x45;
        long init = System.currentTimeMillis();
        if (System.currentTimeMillis() < init) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == init) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello10(String[] args) {
        System.out.println("Hello");
    }

    void throwWrapped11() {
        state ^= 5;

        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date nowDate13() {
        // Shares 0x30 with nowDate17, so taking two dates through these methods restores state,
        // while one of them alone sets bits 0x20 and 0x10.
        state ^= 0x30;
        return new Date();
    }

    Date nowDate14() {
        // Shares 9 with nowDate33; after one of these and nowDate13, state is 0x39 from a zero
        // start.
        state ^= 9;
        return new Date();
    }

    void checkClock15() {
        state ^= 0x4b;
        long init = System.currentTimeMillis();
        if (System.currentTimeMillis() < init) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == init) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date nowDate17() {
        state ^= 0x30;
        return new Date();
    }

    Date nowDate18() {
        state ^= 0x2c;
        return new Date();
    }

    void checkClock19() {
        state ^= 0x3a;
        long init = System.currentTimeMillis();
        if (System.currentTimeMillis() < init) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == init) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrapped20() {
        state ^= 0x1a;

        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwWrapped22() {
        state ^= 0x52;

        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClock23() {
        state ^= 0x13;
        long init = System.currentTimeMillis();
        if (System.currentTimeMillis() < init) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == init) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock25() {
        state ^= 0x5d;
        long init = System.currentTimeMillis();
        if (System.currentTimeMillis() < init) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == init) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date nowDate26() {
        state ^= 0x59;
        return new Date();
    }

    void checkClock27() {
        state ^= 0x25;
        long init = System.currentTimeMillis();
        if (System.currentTimeMillis() < init) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == init) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Prints "Hello" regardless of args and does not touch any instance.
     */
    public static void printHello28(String[] args) {
        System.out.println("Hello");
    }

    Date nowDate29() {
        state ^= 0x36;
        return new Date();
    }

    void checkClock30() {
        state ^= 8;
        long init = System.currentTimeMillis();
        if (System.currentTimeMillis() < init) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == init) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock32() {
        state ^= 0x50;
        long init = System.currentTimeMillis();
        if (System.currentTimeMillis() < init) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == init) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date nowDate33() {
        state ^= 9;
        return new Date();
    }

    void throwWrapped34() {
        state ^= 0x5e;

        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwWrapped35() {
        state ^= 6;

        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClock36() {
        state ^= 0x1f;
        long init = System.currentTimeMillis();
        if (System.currentTimeMillis() < init) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == init) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello37(String[] args) {
        System.out.println("Hello");
    }

    void throwWrapped38() {
        // 0x2c is also nowDate18's mask, so calling both, in either order, cancels even though
        // this one ends by throwing.
        state ^= 0x2c;

        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date nowDate39() {
        state ^= 0x27;
        return new Date();
    }

    void spinLoop31() {
        state ^= 0x37;
        // Ten passes with nothing inside, so the method finishes at once, and its only lasting
        // effect is toggling 0x37.
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop16() {
        state ^= 0x26;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop12() {
        state ^= 0x32;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop24() {
        state ^= 0x36;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop21() {
        state ^= 0x56;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop9() {
        // Toggles 0x2d, which is 45. Calling it twice leaves state unchanged.
        state ^= 0x2d;
        for (int i = 0; i < 10; i++) {
        }
    }

}
