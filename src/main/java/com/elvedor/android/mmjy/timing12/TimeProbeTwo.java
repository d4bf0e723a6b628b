/*
 * Gives each instance its own int, and every instance method changes it with a private XOR mask
 * before doing a fixed job. The jobs are: returning a new Date, comparing later clock readings
 * with a first one and printing the result, running an empty loop, or throwing. Most methods here
 * are the throwing kind, so callers must expect a RuntimeException from any failAndWrap call.
 * Several masks appear twice, and a call to each method of such a pair cancels out their combined
 * effect on state.
 */
package com.elvedor.android.mmjy.timing12;

import java.util.Date;

public class TimeProbeTwo {
    /**
     * Independent of TimeProbeOne's field of the same name; it is 0 in each new instance and
     * changes only by XOR.
     */
    private int state;

    /**
     * Throws on every call, and the mask has already been applied by then. A caller must catch
     * RuntimeException or let it propagate.
     */
    void failAndWrap0() {
        state ^= 0x2e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The wrapper keeps the original Exception as its cause, so getCause() returns the one
            // created above.
            throw (new RuntimeException(e));
        }
    }

    /**
     * Shares the mask 0x5e with spin7, so one call of each restores the earlier state.
     */
    void spin1() {
        state ^= 0x5e;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Shares 0x53 with currentDate12: from 0, the two calls give 0x53 and then 0.
     */
    void failAndWrap2() {
        state ^= 0x53;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw (new RuntimeException(e));
        }
    }

    /**
     * Its mask 0x18 matches spin8's, so a call to each method cancels out.
     */
    Date currentDate3() {
        state ^= 0x18;
        return new Date();
    }

    Date currentDate4() {
        state ^= 0x7;
        return new Date();
    }

    /**
     * Two back-to-back calls can return Dates that compare equal, since Date only resolves to the
     * millisecond.
     */
    Date currentDate5() {
        state ^= 0x64;
        return new Date();
        }

    /**
     * Example: with startTime 500 and a second reading of 499 after a clock reset, only the first
     * message prints; later readings are not taken.
     */
    void checkClock6() {
        state ^= 0x5d;
        final long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spin7() {
        state ^= 0x5e;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spin8() {
        state ^= 0x18;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Its mask 0x57 also appears in failAndWrap16, so calling both, each inside a catch, leaves
     * state unchanged.
     */
    void failAndWrap10() {
        state ^= 0x57;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw (new RuntimeException(e));
        }
    }

    Date currentDate11() {
        state ^= 0x5b;
        return new Date();
    }

    Date currentDate12() {
        state ^= 0x53;
        return new Date();
    }

    void failAndWrap13() {
        state ^= 0x1b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw (new RuntimeException(e));
        }
    }

    void spin14() {
        state ^= 0x50;
        for (int i = 0; i < 10; i++) {
        }
    }

    void failAndWrap15() {
        state ^= 0x16;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw (new RuntimeException(e));
        }
    }

    void failAndWrap16() {
        state ^= 0x57;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw (new RuntimeException(e));
        }
    }

    void failAndWrap17() {
        state ^= 0x1e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw (new RuntimeException(e));
        }
    }

    void failAndWrap18() {
        state ^= 0x30;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw (new RuntimeException(e));
        }
    }

    /**
     * Static; it prints its line without needing an instance or changing state.
     */
    public static void sayHello19(String[] args) {
        System.out.println("Hello");
    }

    void failAndWrap20() {
        state ^= 0x45;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw (new RuntimeException(e));
        }
    }

    void failAndWrap21() {
        state ^= 0x35;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw (new RuntimeException(e));
        }
    }

    void failAndWrap22() {
        state ^= 0x54;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw (new RuntimeException(e));
        }
    }

    /**
     * The first test reads the clock a second time. Only if that reading is not earlier does the
     * next test read it a third time.
     */
    void checkClock23() {
        state ^= 0x55;
        final long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failAndWrap24() {
        state ^= 0x58;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw (new RuntimeException(e));
        }
    }

    /**
     * Shares 0x54 with failAndWrap22, so a successful call here undoes that failed call's change
     * to state.
     */
    Date currentDate25() {
        state ^= 0x54;
        return new Date();
    }

    public static void sayHello26(String[] args) {
        System.out.println("Hello");
    }

    void failAndWrap27() {
        state ^= 0x25;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw (new RuntimeException(e));
        }
    }

    /**
     * Ten empty iterations, so changing state is the only lasting effect.
     */
    void spin28() {
        state ^= 0x1c;
        for (int i = 0; i < 10; i++) {
        }
    }

    void checkClock29() {
        state ^= 0x1d;
        final long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Shares the mask 0x8 with currentDate39, so calling both once gives no net change.
     */
    void spin30() {
        state ^= 0x8;
        for (int i = 0; i < 10; i++) {
        }
    }

    public static void sayHello31(String[] args) {
        System.out.println("Hello");
    }

    void spin32() {
        state ^= 0x31;
        for (int i = 0; i < 10; i++) {
        }
    }

    void checkClock33() {
        state ^= 0x5a;
        final long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failAndWrap34() {
        state ^= 0x9;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw (new RuntimeException(e));
        }
    }

    void failAndWrap35() {
        state ^= 0x32;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw (new RuntimeException(e));
        }
    }

    Date currentDate36() {
        state ^= 0x15;
        return new Date();
        }

    /**
     * Its mask 0x2e equals failAndWrap0's, so one call of each restores state.
     */
    Date currentDate37() {
        state ^= 0x2e;
        return new Date();
        }

    /**
     * The mask 0x1 flips only the lowest bit, so an odd number of calls toggles whether state is
     * odd or even.
     */
    void checkClock38() {
        state ^= 0x1;
        final long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate39() {
        state ^= 0x8;
        return new Date();
        }

    /**
     * Flips state with 0x42 and loops ten times with nothing in the body.
     */
    void spin9() {
        state ^= 0x42;
        for (int i = 0; i < 10; i++) {
        }
    }

}
