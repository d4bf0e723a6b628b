/*
 * Holds another set of helpers with the same shapes, each keyed to its own XOR mask on this
 * class's own mixState, which is separate from any other class's field. Instance methods either
 * hand back a freshly built Date, print one of three messages after comparing system-clock
 * readings, always end in a RuntimeException, or spin through an empty ten-step loop. The static
 * printHello methods only print "Hello" and need no instance. Since XOR commutes and undoes
 * itself, the value left in mixState depends only on which methods ran an odd number of times, not
 * on their order.
 */
package com.elvedor.android.mmjy.timing33;

import java.util.Date;

public class ClockSampler3 {
    // Toggled by every instance method, never read.
    private int mixState;

    /**
     * Static, so it runs without a ClockSampler3 instance, and because args is never read, a null
     * array does no harm.
     */
    public static void printHello2(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello3(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello4(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The first reading is stored in start; the if compares it with a second reading, and the
     * else-if takes yet another reading, so the message reflects up to three separate clock
     * samples.
     */
    void checkClockOrder7() {
        mixState ^= 0x17;
        long start = System.currentTimeMillis();
        // A later reading below start is possible only if the wall clock was set back between the
        // calls.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a new Date on every call, so callers never share one mutable object.
     */
    Date sampleDate8() {
        mixState ^= 0x53;
        return new Date();
    }

    /**
     * Always throws: the local checked Exception is wrapped so that callers see only an unchecked
     * RuntimeException, whose cause holds the "Failed" message.
     */
    void failWithRuntime10() {
        mixState ^= 0x58;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWithRuntime12() {
        // Mask 1 flips only the lowest bit, so calling this n times changes mixState exactly when
        // n is odd.
        mixState ^= 1;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date sampleDate13() {
        mixState ^= 0x2a;
        return new Date();
    }

    Date sampleDate14() {
        mixState ^= 0x14;
        return new Date();
    }

    public static void printHello15(String[] args) {
        System.out.println("Hello");
    }

    void failWithRuntime16() {
        mixState ^= 0x1f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockOrder17() {
        mixState ^= 0x2f;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date sampleDate18() {
        mixState ^= 0x1c;
        return new Date();
    }

    public static void printHello19(String[] args) {
        System.out.println("Hello");
    }

    Date sampleDate20() {
        mixState ^= 0x24;
        return new Date();
    }

    public static void printHello21(String[] args) {
        System.out.println("Hello");
    }

    Date sampleDate22() {
        mixState ^= 0x29;
        return new Date();
    }

    Date sampleDate23() {
        mixState ^= 0x4b;
        return new Date();
    }

    public static void printHello24(String[] args) {
        System.out.println("Hello");
    }

    void failWithRuntime25() {
        mixState ^= 0x39;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date sampleDate26() {
        mixState ^= 0x57;
        return new Date();
    }

    void checkClockOrder27() {
        mixState ^= 0x38;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello28(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Shares mask 0x27 with spinLoop9, so one call to each leaves mixState unchanged.
     */
    Date sampleDate29() {
        mixState ^= 0x27;
        return new Date();
    }

    Date sampleDate30() {
        // Masks combine: 5 ^ 7 = 2, so calling this, sampleDate33 and checkClockOrder31 once each
        // returns mixState to its starting value.
        mixState ^= 5;
        return new Date();
    }

    void checkClockOrder31() {
        // Mask 2 equals the XOR of the masks in sampleDate30 and sampleDate33, as worked there.
        mixState ^= 2;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockOrder32() {
        mixState ^= 0xe;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date sampleDate33() {
        mixState ^= 7;
        return new Date();
    }

    void checkClockOrder34() {
        mixState ^= 0x4c;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The toggle with 0x62 happens before the throw, so the state change remains even though the
     * call fails.
     */
    void failWithRuntime36() {
        mixState ^= 0x62;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello37(String[] args) {
        System.out.println("Hello");
    }

    void checkClockOrder38() {
        mixState ^= 0x3a;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The empty loop counts i from 0 to 9 and computes nothing, so the mask flip is the method's
     * only effect.
     */
    void spinLoop35() {
        mixState ^= 0x23;
        for (int i = 0; i < 10; i++) {}
    }

    void spinLoop0() {
        mixState ^= 0x32;
        for (int i = 0; i < 10; i++) {}
    }

    void spinLoop1() {
        mixState ^= 0x45;
        for (int i = 0; i < 10; i++) {}
    }

    void spinLoop5() {
        mixState ^= 0x2d;
        for (int i = 0; i < 10; i++) {}
    }

    void spinLoop11() {
        mixState ^= 0x5d;
        for (int i = 0; i < 10; i++) {}
    }

    void spinLoop9() {
        mixState ^= 0x27;
        for (int i = 0; i < 10; i++) {}
    }

    void spinLoop39() {
        mixState ^= 6;
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Mask 0x18 flips bits 3 and 4: from 0 the field becomes 24, and a second call clears it
     * again.
     */
    void spinLoop6() {
        mixState ^= 0x18;
        for (int i = 0; i < 10; i++) {}
    }
}
