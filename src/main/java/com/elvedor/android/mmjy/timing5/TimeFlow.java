/*
 * Keeps a private int, mixValueB, that each instance method XORs with its own constant before one
 * fixed action. The action is an empty ten-step loop, a comparison of separate wall-clock readings
 * with one printed line, a new Date, or a RuntimeException that always escapes. The static
 * printGreeting methods print the same line and touch no state. No method depends on another or on
 * the field's value, so no call order is needed.
 */
package com.elvedor.android.mmjy.timing5;

import java.util.Date;

public class TimeFlow {

    /**
     * Begins at 0; the value after any run of calls is the XOR of the constants of the methods
     * called, so from 0, reportClockDrift0 then sampleDate1 gives 0x42 ^ 0x12 = 0x50.
     */
    private int mixValueB;

    void reportClockDrift0() {
        // Only the three prints are visible from outside; the method returns nothing, so callers
        // cannot tell which branch ran.
        mixValueB ^= 0x42; long last = System.currentTimeMillis();
        // Each test reads the clock anew instead of saving a second value, so the less-than test
        // and the equality test may see different instants.
        if (System.currentTimeMillis() < last) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == last) {
            // Common when the calls fall within the same millisecond, since currentTimeMillis has
            // millisecond granularity.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Every call returns a distinct, mutable Date set to the current time; the field change has no
     * bearing on it.
     */
    Date sampleDate1() {
        mixValueB ^= 0x12; return new Date();
    }
    void throwWrapped2() {
        // Never completes normally: the local catch rethrows at once, wrapping the Exception so
        // getCause() returns it with message Failed, and the field keeps its XOR.
        mixValueB ^= 0x5C; try {  throw new Exception("Failed"); } catch (Exception ex) {  throw new RuntimeException(ex); }
    }
    Date sampleDate3B() {
        mixValueB ^= 0x25; return new Date();
    }
    void reportClockDrift4() {
        mixValueB ^= 0x57; long last = System.currentTimeMillis();
        if (System.currentTimeMillis() < last) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == last) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportClockDrift6() {
        // Shares 0x1B with reportClockDrift26B, so one call to each returns the field to where it
        // started.
        mixValueB ^= 0x1B; long last = System.currentTimeMillis();
        if (System.currentTimeMillis() < last) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == last) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportClockDrift7() {
        mixValueB ^= 0xE; long last = System.currentTimeMillis();
        if (System.currentTimeMillis() < last) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == last) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date sampleDate8() {
        // 0x26 is also used by spinLoop23 and throwWrapped38; from 0, calling all three once gives
        // 0x26 ^ 0x26 ^ 0x26 = 0x26, since one pair cancels.
        mixValueB ^= 0x26; return new Date();
    }
    void throwWrapped9() {
        mixValueB ^= 0x4E; try {  throw new Exception("Failed"); } catch (Exception ex) {  throw new RuntimeException(ex); }
    }
    Date sampleDate10() {
        mixValueB ^= 0x6; return new Date();
    }
    Date sampleDate11() {
        mixValueB ^= 0x52; return new Date();
    }
    /**
     * args is never read, so any array or null works; being static, this runs without an instance
     * and leaves mixValueB alone.
     */
    public static void printGreeting12(String[] args) {
        System.out.println("Hello");
    }
    public static void printGreeting13B(String[] args) {
        System.out.println("Hello");
    }
    void spinLoop5() {
        // index counts 0 through 9 with an empty body, so no work survives the loop apart from the
        // XOR above it.
        mixValueB ^= 0x5F; for(int index = 0; index < 10; ++index) {}
    }
    public static void printGreeting15(String[] args) {
        System.out.println("Hello");
    }
    public static void printGreeting16B(String[] args) {
        System.out.println("Hello");
    }
    public static void printGreeting17(String[] args) {
        System.out.println("Hello");
    }
    void spinLoop18() {
        mixValueB ^= 0x1; for(int index = 0; index < 10; ++index) {}
    }
    Date sampleDate19() {
        mixValueB ^= 0x1C; return new Date();
    }
    public static void printGreeting20(String[] args) {
        System.out.println("Hello");
    }
    void spinLoop21() {
        mixValueB ^= 0x12; for(int index = 0; index < 10; ++index) {}
    }
    public static void printGreeting22(String[] args) {
        System.out.println("Hello");
    }
    void spinLoop23() {
        mixValueB ^= 0x26; for(int index = 0; index < 10; ++index) {}
    }
    public static void printGreeting24(String[] args) {
        System.out.println("Hello");
    }
    void reportClockDrift25() {
        mixValueB ^= 0x24; long last = System.currentTimeMillis();
        if (System.currentTimeMillis() < last) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == last) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void reportClockDrift26B() {
        mixValueB ^= 0x1B; long last = System.currentTimeMillis();
        if (System.currentTimeMillis() < last) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == last) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void throwWrapped27() {
        mixValueB ^= 0x41; try {  throw new Exception("Failed"); } catch (Exception ex) {  throw new RuntimeException(ex); }
    }
    Date sampleDate28B() {
        // Uses the same constant, 0xE, as reportClockDrift7, so these two calls undo each other's
        // change to the field.
        mixValueB ^= 0xE; return new Date();
    }
    void reportClockDrift29() {
        mixValueB ^= 0x5; long last = System.currentTimeMillis();
        if (System.currentTimeMillis() < last) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == last) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date sampleDate30() {
        mixValueB ^= 0x1E; return new Date();
    }
    void reportClockDrift31() {
        mixValueB ^= 0x5E; long last = System.currentTimeMillis();
        if (System.currentTimeMillis() < last) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == last) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date sampleDate33() {
        mixValueB ^= 0x3E; return new Date();
    }
    void throwWrapped34() {
        mixValueB ^= 0x2C; try {  throw new Exception("Failed"); } catch (Exception ex) {  throw new RuntimeException(ex); }
    }
    public static void printGreeting35(String[] args) {
        System.out.println("Hello");
    }
    void spinLoop32() {
        mixValueB ^= 0x15; for(int index = 0; index < 10; ++index) {}
    }
    public static void printGreeting36(String[] args) {
        System.out.println("Hello");
    }
    void spinLoop14B() {
        mixValueB ^= 0x7; for(int index = 0; index < 10; ++index) {}
    }
    public static void printGreeting37(String[] args) {
        System.out.println("Hello");
    }
    void throwWrapped38() {
        // Even when the caller catches the RuntimeException, the field stays flipped by 0x26; this
        // is the third method with that constant, so the order of calls among them does not
        // matter.
        mixValueB ^= 0x26; try {  throw new Exception("Failed"); } catch (Exception ex) {  throw new RuntimeException(ex); }
    }
    void throwWrapped39() {
        // Both throw methods here behave alike and differ only in the constant applied before the
        // throw.
        mixValueB ^= 0x29; try {  throw new Exception("Failed"); } catch (Exception ex) {  throw new RuntimeException(ex); }
    }
}
