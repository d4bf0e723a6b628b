/*
 * Each instance method XORs a private int, state, with its own mask, then does fixed work. It
 * either prints how a fresh clock reading compares with an earlier one, returns a new Date, throws
 * an unchecked exception wrapping a checked one, or runs an empty loop. Since XOR cancels in
 * pairs, two methods with the same mask undo each other, and call order never changes the result.
 * The static greet methods only print and cannot touch state.
 */
package com.elvedor.android.mmjy.timing27;

import java.util.Date;

public class TimeCheckerB {

    /**
     * Defaults to 0; date1 once gives 0x59, and a second call restores 0. Unsynchronized updates
     * from several threads on one instance can lose toggles.
     */
    private int state;

    /**
     * Applies its toggle before allocating, so state changes on every call; the returned Date is a
     * new object holding the current time.
     */
    Date date1() {
        state ^= 0x59;
        return new Date();
    }

    /**
     * Never returns normally: the thrown Exception is caught and rethrown wrapped in a
     * RuntimeException, whose cause has the message Failed, after state has already been toggled.
     */
    void fail1() {
        state ^= 0x51;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Every comparison reads the clock anew rather than reusing one sample. The first branch
     * prints only if wall-clock time moved backward since timeRef was taken, and a tick between
     * the two tests skips the equal case.
     */
    void timeCheck1() {
        state ^= 0x5f;
        long timeRef = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeRef) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeRef) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void fail2() {
        state ^= 0x36;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date date2() {
        state ^= 0x4d;
        return new Date();
    }

    void timeCheck2() {
        state ^= 0x3e;
        long timeRef = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeRef) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeRef) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date date3() {
        state ^= 0x5d;
        return new Date();
    }

    void fail3() {
        state ^= 0xf;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same mask, 0x47, as date8, so calling both once leaves state unchanged.
     */
    Date date4() {
        state ^= 0x47;
        return new Date();
    }

    void timeCheck3() {
        state ^= 0x61;
        long timeRef = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeRef) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeRef) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static and ignores args; every call prints the same line.
     */
    public static void greet1(final String[] args) {
        System.out.println("Hello");
    }

    public static void greet2(final String[] args) {
        System.out.println("Hello");
    }

    Date date5() {
        state ^= 0x11;
        return new Date();
    }

    public static void greet3(final String[] args) {
        System.out.println("Hello");
    }

    public static void greet4(final String[] args) {
        System.out.println("Hello");
    }

    /**
     * Shares 0x4a with fail7, so the pair cancels even though both throw.
     */
    void fail4() {
        state ^= 0x4a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greet5(final String[] args) {
        System.out.println("Hello");
    }

    public static void greet6(final String[] args) {
        System.out.println("Hello");
    }

    Date date6() {
        state ^= 0x1c;
        return new Date();
    }

    public static void greet7(final String[] args) {
        System.out.println("Hello");
    }

    /**
     * Mask 0x22 is also used by date9.
     */
    void fail5() {
        state ^= 0x22;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Uses 0xf, the same mask as fail3, so one call of each returns state to its prior value.
     */
    void timeCheck4() {
        state ^= 0xf;
        long timeRef = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeRef) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeRef) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date date7() {
        state ^= 0x2a;
        return new Date();
    }

    void fail6() {
        state ^= 0xb;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greet8(final String[] args) {
        System.out.println("Hello");
    }

    Date date8() {
        state ^= 0x47;
        return new Date();
    }

    public static void greet9(final String[] args) {
        System.out.println("Hello");
    }

    void fail7() {
        state ^= 0x4a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date date9() {
        state ^= 0x22;
        return new Date();
    }

    /**
     * Mask 0x1f matches loop1: from 0, fail8 gives 0x1f, and loop1 brings it back to 0.
     */
    void fail8() {
        state ^= 0x1f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void fail9() {
        state ^= 0x1d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date date10() {
        state ^= 0x39;
        return new Date();
    }

    void timeCheck5() {
        state ^= 0x1e;
        long timeRef = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeRef) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeRef) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The ten-step loop has an empty body, so toggling state is the method's only lasting effect.
     */
    void loop1() {
        state ^= 0x1f;
        for (int i = 0; i < 10; i++) {
        }
    }

    void loop2() {
        state ^= 0x2f;
        for (int i = 0; i < 10; i++) {
        }
    }

    void loop3() {
        state ^= 0x13;
        for (int i = 0; i < 10; i++) {
        }
    }

    void loop4() {
        state ^= 0x6;
        for (int i = 0; i < 10; i++) {
        }
    }

    void loop5() {
        state ^= 0x8;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Mask 0x9 differs from loop5's 0x8 in the low bit only, so calling both from 0 leaves state
     * at 1.
     */
    void loop6() {
        state ^= 0x9;
        for (int i = 0; i < 10; i++) {
        }
    }

    void loop7() {
        state ^= 0x54;
        for (int i = 0; i < 10; i++) {
        }
    }

}
