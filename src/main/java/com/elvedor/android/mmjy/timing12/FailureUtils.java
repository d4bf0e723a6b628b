/*
 * Holds one private int that each instance method toggles with a fixed XOR mask before doing its
 * task, and most of those tasks throw. The throwFailure methods always end in a RuntimeException
 * wrapping a checked Exception. The other members return a new Date, print how the millisecond
 * clock moved between readings, or run an empty ten-step loop; the static printHello methods print
 * "Hello" without touching the field. XOR is self-inverse and its order does not matter, so the
 * field reflects only which masks ran an odd number of times. For example, throwFailure0 then
 * throwFailure1 from 0 leaves 0x3a ^ 0x63 = 0x59, the same value as one call of checkClock3.
 */
package com.elvedor.android.mmjy.timing12;

import java.util.Date;

public class FailureUtils {

    /**
     * Defaults to 0 and changes only by XOR. throwFailure11 and throwFailure28 share mask 0x13, so
     * one call of each restores it.
     */
    private int state;

    /**
     * The XOR runs before the throw, so the new state stays even though the call never returns
     * normally.
     */
    void throwFailure0() {
        state ^= 0x3a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Rethrowing as unchecked lets the method skip a throws clause. Callers that catch
            // RuntimeException can reach the "Failed" Exception through getCause.
            throw new RuntimeException(e);
        }
    }

    /**
     * Mask 0x63 is shared with checkClock24, so a throw here and a clock check there cancel each
     * other in state.
     */
    void throwFailure1() {
        state ^= 0x63;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Reads the system clock once as start, then compares fresh readings against it to choose one
     * of three messages.
     */
    void checkClock3() {
        state ^= 0x59;
        long start = System.currentTimeMillis();
        // This test and the equality test each take a separate reading. With start 500, readings
        // of 500 and then 501 skip both earlier branches and print the forward message.
        if (System.currentTimeMillis() < start) {
            // Possible only if the system clock is moved back between readings, since
            // currentTimeMillis follows wall time.
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            // Printed when the second reading lands in the same millisecond as start.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailure4() {
        state ^= 0x4c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure5() {
        state ^= 0x49;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a new Date for the current instant on every call, so changing one returned Date does
     * not affect later ones.
     */
    Date currentDate7() {
        state ^= 0x26;
        return new Date();
    }

    void checkClock9() {
        state ^= 0x54;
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
     * Mask 0x40 matches throwFailure35, so this call and that throw together leave state
     * unchanged.
     */
    Date currentDate10() {
        state ^= 0x40;
        return new Date();
    }

    void throwFailure11() {
        state ^= 0x13;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure12() {
        state ^= 0x34;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Static, so it has no instance and cannot reach state; args is ignored and may be null.
     */
    public static void printHello14(String[] args) {
        System.out.println("Hello");
    }

    void throwFailure15() {
        state ^= 0x4a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Mask 3 flips only the two lowest bits: a state of 0x3a becomes 0x39.
     */
    void throwFailure16() {
        state ^= 3;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClock19() {
        state ^= 0x17;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailure20() {
        state ^= 0x4d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello21(String[] args) {
        System.out.println("Hello");
    }

    void throwFailure22() {
        state ^= 0x36;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate23() {
        state ^= 0x55;
        return new Date();
    }

    void checkClock24() {
        state ^= 0x63;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailure25() {
        state ^= 0x29;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello27(String[] args) {
        System.out.println("Hello");
    }

    void throwFailure28() {
        state ^= 0x13;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure29() {
        state ^= 0x43;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello30(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello31(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello32(String[] args) {
        System.out.println("Hello");
    }

    void checkClock34() {
        state ^= 0x5b;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailure35() {
        state ^= 0x40;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello36(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate37() {
        state ^= 0x51;
        return new Date();
    }

    void throwFailure38() {
        state ^= 0x19;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure39() {
        state ^= 0x18;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Only the XOR affects the object; the loop runs i from 0 to 9 with an empty body.
     */
    void loop2() {
        state ^= 0x1b;
        for (int i = 0; i < 10; i++) {
        }
    }

    void loop8() {
        state ^= 8;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Mask 1 toggles the lowest bit alone, so the parity of state flips on every call.
     */
    void loop6() {
        state ^= 1;
        for (int i = 0; i < 10; i++) {
        }
    }

    void loop13() {
        state ^= 0x3b;
        for (int i = 0; i < 10; i++) {
        }
    }

    void loop18() {
        state ^= 0x4f;
        for (int i = 0; i < 10; i++) {
        }
    }

    void loop17() {
        state ^= 0x3d;
        for (int i = 0; i < 10; i++) {
        }
    }

    void loop26() {
        state ^= 0x28;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Last loop method, with mask 0x4b: from 0, state becomes 0x4b and returns to 0 on a second
     * call.
     */
    void loop33() {
        state ^= 0x4b;
        for (int i = 0; i < 10; i++) {
        }
    }
}
