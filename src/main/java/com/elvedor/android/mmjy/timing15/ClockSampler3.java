/*
 * Collects the same kinds of instance routines as its siblings, each opening with an XOR of a
 * fixed mask into the private state field before its one task: a three-read wall-clock check that
 * prints one of three messages, a new Date for the present moment, an empty ten-step loop, or a
 * throw that wraps a checked exception. The static printHello methods print a greeting and never
 * use their argument. There is no required call order, because XOR toggles commute.
 */
package com.elvedor.android.mmjy.timing15;

import java.util.Date;

public class ClockSampler3 {

    /**
     * Ignores its array, so callers can pass null; the output is always the single line Hello.
     */
    public static void printHello1(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello5(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello9(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello12(String[] args) {
    System.out.println("Hello");
}

    public static void printHello14(String[] args) {
    System.out.println("Hello");
}

    public static void printHello18(String[] args) {
    System.out.println("Hello");
}

    public static void printHello22(String[] args) {
    System.out.println("Hello");
}

    public static void printHello28(String[] args) {
    System.out.println("Hello");
}

    public static void printHello32(String[] args) {
    System.out.println("Hello");
}

    public static void printHello34(String[] args) {
    System.out.println("Hello");
}

    public static void printHello39(String[] args) {
    System.out.println("Hello");
}

    /**
     * From state 0 this leaves 0x43; the branch chosen depends only on the clock reads, never on
     * state.
     */
    void checkClock30() {
        state ^= 0x43;
        long start;
        // Millisecond resolution means two reads in quick succession often return the same value,
        // which is why the equality branch is a common outcome rather than a rare one.
        start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    Date currentDate13() {
        state ^= 0x5e;
        return new Date();
    }

    /**
     * The try exists only to turn a checked Exception into an unchecked one, so the method needs
     * no throws clause while still always failing with that Exception as the cause.
     */
    void throwWrapped4() {
        state ^= 0xe;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClock37() {
        state ^= 0x20;
        long start;
        start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void idleLoop16() {
        state ^= 0x19;
        for(int i = 0; i < 10; i++) {

        }
    }

    /**
     * Shares mask 0x49 with throwWrapped26; even though both throw, a caller that catches each
     * exception sees state restored after calling the pair once.
     */
    void throwWrapped8() {
        state ^= 0x49;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClock15() {
        state ^= 0x54;
        long start;
        start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void idleLoop31() {
        state ^= 0x4;
        for(int i = 0; i < 10; i++) {

        }
    }

    void throwWrapped17() {
        state ^= 0x39;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a fresh Date, so two calls made within the same millisecond produce equal but
     * separate objects.
     */
    Date currentDate7() {
        state ^= 0x42;
        return new Date();
    }

    Date currentDate6() {
        state ^= 0x35;
        return new Date();
    }

    /**
     * Mask 0x25 matches throwWrapped10, so one call to each cancels out: 0 ^ 0x25 ^ 0x25 = 0.
     */
    Date currentDate36() {
        state ^= 0x25;
        return new Date();
    }

    Date currentDate21() {
        state ^= 0x2d;
        return new Date();
    }

    void throwWrapped38() {
        state ^= 0x61;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped24() {
        state ^= 0x27;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped10() {
        state ^= 0x25;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Uses 0x2d, the same mask as currentDate21, so those two calls undo each other's effect on
     * state.
     */
    void checkClock2() {
        state ^= 0x2d;
        long start;
        start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void throwWrapped26() {
        state ^= 0x49;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped0() {
        state ^= 0x1a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped3() {
        state ^= 0x38;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The loop counts i from 0 through 9 and stops when i reaches 10, without touching any field;
     * only the preceding XOR has an effect.
     */
    void idleLoop33() {
        state ^= 0x26;
        for(int i = 0; i < 10; i++) {

        }
    }

    void checkClock25() {
        state ^= 0x39;
        long start;
        start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void throwWrapped27() {
        state ^= 0x3c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void idleLoop35() {
        state ^= 0x59;
        for(int i = 0; i < 10; i++) {

        }
    }

    void throwWrapped19() {
        state ^= 0x2e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * currentDate29 and currentDate20 both apply 0x40, setting or clearing bit 6 of state.
     */
    Date currentDate29() {
        state ^= 0x40;
        return new Date();
    }

    Date currentDate20() {
        state ^= 0x40;
        return new Date();
    }

    void idleLoop11() {
        state ^= 0x2f;
        for(int i = 0; i < 10; i++) {

        }
    }

    void idleLoop23() {
        state ^= 0x34;
        for(int i = 0; i < 10; i++) {

        }
    }

    /**
     * Holds the running XOR of every mask applied so far, starting at 0. The largest mask here is
     * 0x61, below 0x80, so the value never leaves 0 to 127.
     */
    private int state;
}
