/*
 * Provides the same kinds of methods as TimeProbe with different masks and more static greet
 * methods. Each instance method XORs a fixed mask into its own state and then checks the clock,
 * returns a new Date, throws a wrapped exception or runs an empty loop. state belongs to each
 * Greeter instance and is separate from any TimeProbe's, so flips in one class never affect the
 * other. The greet methods are static, ignore their array and only print, so they can be called
 * without an instance and in any order.
 */
package com.elvedor.android.mmjy.timing13;

import java.util.Date;

public class Greeter {
    /**
     * Defaults to 0. Every mask here is below 0x80, so each flip changes only bits 0 to 6, and the
     * value always stays between 0 and 127.
     */
    private int state;

    public static void greet1(String[] args) {
        System.out.println("Hello");
    }

    public static void greet2(String[] args) {
        System.out.println("Hello");
    }

    public static void greet3(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The checked Exception is thrown and caught inside the same method, then rethrown wrapped as
     * the cause of a RuntimeException. Mask 0x2b has already been applied by the time it
     * propagates.
     */
    void failWrapped1() {
        state ^= 0x2b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greet4(String[] args) {
        System.out.println("Hello");
    }

    public static void greet5(String[] args) {
        System.out.println("Hello");
    }

    void failWrapped2() {
        state ^= 0x17;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Makes three separate clock reads: one baseline and one for each comparison. A clock set back
     * between reads prints the first message, two reads within the same millisecond print the
     * second, and otherwise the third prints.
     */
    void checkClock1() {
        state ^= 0x21;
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
     * From state 0, checkClock1 followed by this method gives 0x21 ^ 0x1d = 0x3c.
     */
    void checkClock2() {
        state ^= 0x1d;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greet6(String[] args) {
        System.out.println("Hello");
    }

    public static void greet7(String[] args) {
        System.out.println("Hello");
    }

    /**
     * checkClock3 and spin12 share mask 0x40, so a call to each restores state.
     */
    void checkClock3() {
        state ^= 0x40;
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
     * Its mask 0x37 equals currentDate3's, so the two calls cancel.
     */
    void checkClock4() {
        state ^= 0x37;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greet8(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns a fresh Date for the current time. The flip runs first, so state changes even if the
     * result is discarded.
     */
    Date currentDate1() {
        state ^= 0x3b;
        return new Date();
    }

    void checkClock5() {
        state ^= 0x5f;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock6() {
        state ^= 0x3a;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate2() {
        state ^= 0x49;
        return new Date();
    }

    void failWrapped3() {
        state ^= 0x50;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greet9(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Like the other failWrapped methods, this never returns normally, so any code placed after
     * the try would not run.
     */
    void failWrapped4() {
        state ^= 0x55;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClock7() {
        state ^= 0x12;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock8() {
        state ^= 0x2a;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greet10(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate3() {
        state ^= 0x37;
        return new Date();
    }

    void checkClock9() {
        state ^= 0x4a;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failWrapped5() {
        state ^= 0x1a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greet11(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Ten empty iterations produce no observable result, so the call's only lasting effect is the
     * state flip.
     */
    void spin1() {
        state ^= 0x14;
        for (int i = 0; i < 10; ++i) {
        }
    }

    void spin2() {
        state ^= 0x13;
        for (int i = 0; i < 10; ++i) {
        }
    }

    void spin3() {
        state ^= 0x64;
        for (int i = 0; i < 10; ++i) {
        }
    }

    void spin4() {
        state ^= 0x45;
        for (int i = 0; i < 10; ++i) {
        }
    }

    void spin5() {
        state ^= 0x1b;
        for (int i = 0; i < 10; ++i) {
        }
    }

    void spin6() {
        state ^= 0x3f;
        for (int i = 0; i < 10; ++i) {
        }
    }

    void spin7() {
        state ^= 0x6;
        for (int i = 0; i < 10; ++i) {
        }
    }

    /**
     * Mask 0x8 flips only bit 3: from state 0 it gives 8, and a second call brings it back to 0.
     */
    void spin8() {
        state ^= 0x8;
        for (int i = 0; i < 10; ++i) {
        }
    }

    void spin9() {
        state ^= 0x63;
        for (int i = 0; i < 10; ++i) {
        }
    }

    /**
     * Mask 0x21 matches checkClock1, so calling both cancels.
     */
    void spin10() {
        state ^= 0x21;
        for (int i = 0; i < 10; ++i) {
        }
    }

    void spin11() {
        state ^= 0x5e;
        for (int i = 0; i < 10; ++i) {
        }
    }

    void spin12() {
        state ^= 0x40;
        for (int i = 0; i < 10; ++i) {
        }
    }
}
