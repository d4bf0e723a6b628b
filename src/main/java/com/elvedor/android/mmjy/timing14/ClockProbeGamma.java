/*
 * A private int, mixValue, is flipped by XOR with a fixed constant at the start of every instance
 * method. The method then prints a verdict from successive clock reads, hands back a new Date,
 * throws a wrapped exception, or runs a ten-step empty loop. Only the static sayHello methods skip
 * the field and just print "Hello". Since XOR is order-independent and undoes itself, constants
 * used twice, such as 29, 37 and 30, cancel in pairs, and 55, used three times, nets to one
 * toggle.
 */
package com.elvedor.android.mmjy.timing14;

import java.util.Date;

public class ClockProbeGamma {

    /**
     * Compares fresh clock readings against one taken first. Each comparison reads the clock anew,
     * so the message depends on whether the wall clock went backward, stayed in the same
     * millisecond, or advanced between those separate reads.
     */
    void checkTimeOrder() {
        // 48 is binary 110000; from 0, only bits 4 and 5 become set.
        mixValue = mixValue ^ 48;
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Throws every time: the checked Exception is caught at once and rethrown wrapped in a
     * RuntimeException, so the method compiles without a throws clause. The XOR with 74 has
     * already been applied when it throws.
     */
    void failWithRuntime() {
        mixValue = mixValue ^ 74;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Static, so no instance exists here; mixValue is untouched and args is never read.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    void checkTimeOrder2() {
        mixValue = mixValue ^ 46;
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * 29 also appears in currentDate8, so one call to each returns mixValue to its earlier value.
     */
    void failWithRuntime2() {
        mixValue = mixValue ^ 29;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 37 recurs in currentDate9, so both together leave no change.
     */
    void checkTimeOrder3() {
        mixValue = mixValue ^ 37;
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHello2(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns a new Date for the current moment, with millisecond precision, as a separate object
     * per call. From 0, the XOR leaves 6, binary 110.
     */
    Date currentDate() {
        mixValue = mixValue ^ 6;
        return new Date();
    }

    /**
     * 55 is shared with failWithRuntime7 and spinIdle3; from 0, calling all three once leaves 55.
     */
    Date currentDate2() {
        mixValue = mixValue ^ 55;
        return new Date();
    }

    Date currentDate3() {
        mixValue = mixValue ^ 11;
        return new Date();
    }

    Date currentDate4() {
        mixValue = mixValue ^ 79;
        return new Date();
    }

    Date currentDate5() {
        mixValue = mixValue ^ 26;
        return new Date();
    }

    void failWithRuntime3() {
        mixValue = mixValue ^ 23;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWithRuntime4() {
        mixValue = mixValue ^ 20;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHello3(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello4(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate6() {
        mixValue = mixValue ^ 10;
        return new Date();
    }

    /**
     * Constant 30 matches checkTimeOrder6, so the pair cancels.
     */
    Date currentDate7() {
        mixValue = mixValue ^ 30;
        return new Date();
    }

    void checkTimeOrder4() {
        mixValue = mixValue ^ 38;
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * From 0, 77 gives 77; after checkTimeOrder4's 38, it gives 38 ^ 77 = 107.
     */
    void checkTimeOrder5() {
        mixValue = mixValue ^ 77;
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate8() {
        mixValue = mixValue ^ 29;
        return new Date();
    }

    Date currentDate9() {
        mixValue = mixValue ^ 37;
        return new Date();
    }

    void failWithRuntime5() {
        mixValue = mixValue ^ 39;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkTimeOrder6() {
        mixValue = mixValue ^ 30;
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Shares 16 with spinIdle6; 16 alone sets only bit 4.
     */
    Date currentDate10() {
        mixValue = mixValue ^ 16;
        return new Date();
    }

    void failWithRuntime6() {
        mixValue = mixValue ^ 36;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkTimeOrder7() {
        mixValue = mixValue ^ 84;
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHello5(String[] args) {
        System.out.println("Hello");
    }

    void failWithRuntime7() {
        mixValue = mixValue ^ 55;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate11() {
        mixValue = mixValue ^ 41;
        return new Date();
    }

    /**
     * 3 flips the two lowest bits: from 0 the field becomes 3, and from 3 it returns to 0.
     */
    void failWithRuntime8() {
        mixValue = mixValue ^ 3;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkTimeOrder8() {
        mixValue = mixValue ^ 92;
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The empty loop body does no work, so the toggle of mixValue is the only lasting effect.
     */
    void spinIdle() {
        mixValue = mixValue ^ 54;
        for (int i=0; i<10; i++) {}
    }

    void spinIdle2() {
        mixValue = mixValue ^ 49;
        for (int i=0; i<10; i++) {}
    }

    void spinIdle3() {
        mixValue = mixValue ^ 55;
        for (int i=0; i<10; i++) {}
    }

    void spinIdle4() {
        mixValue = mixValue ^ 18;
        for (int i=0; i<10; i++) {}
    }

    void spinIdle5() {
        mixValue = mixValue ^ 78;
        for (int i=0; i<10; i++) {}
    }

    void spinIdle6() {
        mixValue = mixValue ^ 16;
        for (int i=0; i<10; i++) {}
    }

    void spinIdle7() {
        mixValue = mixValue ^ 24;
        for (int i=0; i<10; i++) {}
    }

    /**
     * 67 is binary 1000011; from 0 this sets bits 0, 1 and 6.
     */
    void spinIdle8() {
        mixValue = mixValue ^ 67;
        for (int i=0; i<10; i++) {}
    }

    /**
     * Per-instance int, 0 until first toggled. All constants here are below 128, so from 0 it
     * stays within 0 to 127 and cannot overflow.
     */
    private int mixValue;
}
