/*
 * Plain helper class with no constructor logic, holding one int that its instance methods XOR with
 * per-method constants. Each instance method does one of four things: it returns a new Date for
 * the current time, compares wall-clock readings and prints which way time went, throws an
 * unchecked exception wrapping a checked one, or runs an empty ten-step loop. No method calls
 * another, so they may run in any order. XOR is order-independent, so the field's value after a
 * series of calls depends only on which constants were applied an odd number of times. The static
 * printHello methods share no state with instances.
 */
package com.elvedor.android.mmjy.filler4;

import java.util.Date;

public class TimeHelper2 {

    // Toggled by the filler methods below; never read.
    private int mixState;

    /**
     * Static and stateless: the argument is ignored, so null is accepted, and every call prints
     * the same single line.
     */
    public static void printHello1(String[] strings) {
        System.out.println("Hello");
    }

    /**
     * currentDate8 XORs the same 0x15, so calling this method and currentDate8 once each restores
     * mixState.
     */
    void checkClockMonotonic1() {
        mixState ^= 0x15;
        final long currT = System.currentTimeMillis();
        // The first reading is held in currT and every condition makes a fresh call, so the three
        // branches compare against different later readings.
        if (System.currentTimeMillis() < currT) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currT) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * A new Date is allocated on every call, so two results never share an object even when they
     * hold the same millisecond.
     */
    Date currentDate1() {
        mixState ^= 3;
        return new Date();
    }

    /**
     * Every call throws a RuntimeException whose cause is the checked Exception with message
     * Failed. The toggle to mixState has already happened by then and is not undone.
     */
    void throwWrappedFailure1() {
        mixState ^= 0x30;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello2(String[] strings) {
        System.out.println("Hello");
    }

    /**
     * Prints exactly one of the three messages per call. The equal-time branch is the usual one on
     * a fast device, because both readings often fall in the same millisecond.
     */
    void checkClockMonotonic2() {
        mixState ^= 0x12;
        final long currT = System.currentTimeMillis();
        if (System.currentTimeMillis() < currT) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currT) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockMonotonic3() {
        mixState ^= 0x55;
        final long currT = System.currentTimeMillis();
        if (System.currentTimeMillis() < currT) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currT) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockMonotonic4() {
        mixState ^= 0x1c;
        final long currT = System.currentTimeMillis();
        if (System.currentTimeMillis() < currT) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currT) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Shares the constant 0x34 with spinLoop8, so a caller that catches this exception and then
     * calls spinLoop8 returns mixState to its earlier value.
     */
    void throwWrappedFailure2() {
        mixState ^= 0x34;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello3(String[] strings) {
        System.out.println("Hello");
    }

    Date currentDate2() {
        mixState ^= 0x51;
        return new Date();
    }

    /**
     * spinLoop5 uses the same 0xf, so the two calls cancel out.
     */
    Date currentDate3() {
        mixState ^= 0xf;
        return new Date();
    }

    public static void printHello4(String[] strings) {
        System.out.println("Hello");
    }

    Date currentDate4() {
        mixState ^= 2;
        return new Date();
    }

    Date currentDate5() {
        mixState ^= 0x26;
        return new Date();
    }

    public static void printHello5(String[] strings) {
        System.out.println("Hello");
    }

    public static void printHello6(String[] strings) {
        System.out.println("Hello");
    }

    void checkClockMonotonic5() {
        mixState ^= 0x43;
        final long currT = System.currentTimeMillis();
        if (System.currentTimeMillis() < currT) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currT) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello7(String[] strings) {
        System.out.println("Hello");
    }

    public static void printHello8(String[] strings) {
        System.out.println("Hello");
    }

    public static void printHello9(String[] strings) {
        System.out.println("Hello");
    }

    Date currentDate6() {
        mixState ^= 0x27;
        return new Date();
    }

    /**
     * This method and throwWrappedFailure3 both XOR 0x38, so after one call to each the field is
     * unchanged, whichever runs first.
     */
    Date currentDate7() {
        mixState ^= 0x38;
        return new Date();
    }

    void throwWrappedFailure3() {
        mixState ^= 0x38;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate8() {
        mixState ^= 0x15;
        return new Date();
    }

    Date currentDate9() {
        mixState ^= 0x16;
        return new Date();
    }

    void checkClockMonotonic6() {
        mixState ^= 0x2a;
        final long currT = System.currentTimeMillis();
        if (System.currentTimeMillis() < currT) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currT) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The empty loop runs ten times and leaves nothing behind; the XOR with 0xd is the method's
     * only lasting effect.
     */
    void spinLoop1() {
        mixState ^= 0xd;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop2() {
        mixState ^= 0x4d;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Worked value: starting from 0, spinLoop3 then spinLoop4 gives 0x54 ^ 0x63 = 0x37, and
     * running them in the other order gives the same result.
     */
    void spinLoop3() {
        mixState ^= 0x54;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop4() {
        mixState ^= 0x63;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop5() {
        mixState ^= 0xf;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop6() {
        mixState ^= 0x57;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop7() {
        mixState ^= 0x2c;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop8() {
        mixState ^= 0x34;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop9() {
        mixState ^= 0x28;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop10() {
        mixState ^= 0x58;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop11() {
        mixState ^= 0x5f;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop12() {
        mixState ^= 0x25;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * The last toggle, 0x19. As in every method here the field changes before the loop, and the
     * loop itself cannot fail.
     */
    void spinLoop13() {
        mixState ^= 0x19;
        for (int i = 0; i < 10; i++) {
        }
    }
}
