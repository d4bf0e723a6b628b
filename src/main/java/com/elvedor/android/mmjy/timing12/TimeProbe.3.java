/*
 * Small probes of the system clock, grouped around one private int, state, which every instance
 * method flips with its own XOR mask before doing its work. The clock methods read
 * System.currentTimeMillis several times and print which way the clock seemed to move. The Date
 * methods return a fresh Date for the current moment. The failWith methods always end by throwing
 * a RuntimeException that wraps a checked Exception, and the spin methods run an empty ten-step
 * loop. Because XOR is its own inverse, call order never affects the final state, only how often
 * each mask was applied: an even count cancels out.
 */
package com.elvedor.android.mmjy.timing12;

import java.util.Date;

public class TimeProbe {
    /**
     * Prints one fixed line and returns without looking at args, so a null or empty array behaves
     * the same. Being static, it needs no instance and leaves state untouched, as do the other
     * sayHello methods.
     */
    public static void sayHelloFirst(String args[]) {
        System.out.println("Hello");
    }

    public static void sayHelloSecond(String args[]) {
        System.out.println("Hello");
    }

    public static void sayHelloThird(String args[]) {
        System.out.println("Hello");
    }

    public static void sayHelloFourth(String args[]) {
        System.out.println("Hello");
    }

    public static void sayHelloLoud(String args[]) {
        System.out.println("Hello");
    }

    /**
     * The loop has an empty body and changes nothing visible, so the XOR with 0x48 is the method's
     * only lasting effect.
     */
    void spinFirst() {
        state ^= 0x48;
        for (int i = 0; i < 10; i++);
    }

    void spinSecond() {
        state ^= 0x1e;
        for (int i = 0; i < 10; i++);
    }

    void spinThird() {
        // spinThird and spinSixth use the same mask 0x4a, so calling both from state 0 gives 0 ^
        // 0x4a ^ 0x4a = 0.
        state ^= 0x4a;
        for (int i = 0; i < 10; i++);
    }

    void spinFourth() {
        state ^= 0xe;
        for (int i = 0; i < 10; i++);
    }

    void spinFifth() {
        state ^= 0x1c;
        for (int i = 0; i < 10; i++);
    }

    /**
     * The XOR runs before the throw and is never undone, so a caller that catches the exception
     * still sees state changed by 7. The checked Exception is caught at once and wrapped, so the
     * method can throw without a throws clause. The caller receives a RuntimeException whose
     * getCause() is the Exception with message Failed.
     */
    void failWithXorSeven() {
        RuntimeException cause = null;
        state ^= 7;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            cause = new RuntimeException(e);
        }
        // cause is always non-null here, because the try block always throws and the catch always
        // assigns it.
        throw cause;
    }

    void failWithXorTwo() {
        RuntimeException cause = null;
        state ^= 0x2;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            cause = new RuntimeException(e);
        }
        throw cause;
    }

    /**
     * Reads the wall clock up to three times: once into before, once for the less-than test and,
     * only if that test fails, once more for the equality test. The equality test therefore uses a
     * later reading than the one just compared. For example, before=1000, second read 1000, third
     * read 1001 prints the moving-forward line. The first branch can only be reached when
     * currentTimeMillis goes backward, as it can when the system clock is set back.
     */
    void checkClockJump() {
        state ^= 64;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == before) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * Each call allocates a new Date holding the current time to the millisecond, so one returned
     * value never shares an object with another. The null assignment is overwritten before use.
     */
    Date nowDate() {
        Date now1 = null;
        state ^= 16;
        now1 = new Date();
        return now1;
    }

    /**
     * Same three-read comparison as checkClockJump; only the mask 72 differs.
     */
    void checkClockForward() {
        state ^= 72;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == before) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void spinSixth() {
        state ^= 0x4a;
        for (int i = 0; i < 10; i++);
    }

    Date dateAt() {
        Date now2 = null;
        state ^= 42;
        now2 = new Date();
        return now2;
    }

    /**
     * Like failWithXorSeven, the state change of 94 survives the thrown exception.
     */
    void failWithXorNinetyFour() {
        RuntimeException cause = null;
        state ^= 94;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            cause = new RuntimeException(e);
        }
        throw cause;
    }

    void failWithXorNineteen() {
        RuntimeException cause = null;
        state ^= 0x13;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            cause = new RuntimeException(e);
        }
        throw cause;
    }

    void checkClockTick() {
        state ^= 0X46;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == before) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void spinNinth() {
        state ^= 0x49;
        for (int i = 0; i < 10; i++);
    }

    void failWithXorOneHundred() {
        RuntimeException cause = null;
        state ^= 0x64;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            cause = new RuntimeException(e);
        }
        throw cause;
    }

    void spinTenth() {
        state ^= 0x31;
        for (int i = 0; i < 10; i++);
    }

    /**
     * failWithXorSixteen, failWithXorHexTen and currentDate all apply 0x10, so any two of them
     * together leave state as it was.
     */
    void failWithXorSixteen() {
        RuntimeException cause = null;
        state ^= 0x10;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            cause = new RuntimeException(e);
        }
        throw cause;
    }

    void checkClockOrder() {
        state ^= 89;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == before) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void failWithXorHexTen() {
        RuntimeException cause = null;
        state ^= 0x10;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            cause = new RuntimeException(e);
        }
        throw cause;
    }

    /**
     * checkClockSync and checkClockHold both apply 75, so calling each once restores the earlier
     * state.
     */
    void checkClockSync() {
        state ^= 75;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == before) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void spinEleventh() {
        state ^= 0x34;
        for (int i = 0; i < 10; i++);
    }

    void checkClockDrift() {
        state ^= 30;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == before) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * dateNow's 0x30 and currentDate's 0x10 differ by one bit: from 0, both calls together give
     * 0x20.
     */
    Date dateNow() {
        Date now2 = null;
        state ^= 0x30;
        now2 = new Date();
        return now2;
    }

    void failWithXorThirtyThree() {
        RuntimeException cause = null;
        state ^= 0x21;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            cause = new RuntimeException(e);
        }
        throw cause;
    }

    Date currentDate() {
        Date now3 = null;
        state ^= 0x10;
        now3 = new Date();
        return now3;
    }

    void failWithXorFifty() {
        RuntimeException cause = null;
        state ^= 0x32;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            cause = new RuntimeException(e);
        }
        throw cause;
    }

    void checkClockHold() {
        state ^= 75;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == before) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void failWithXorEightyTwo() {
        RuntimeException cause = null;
        state ^= 0x52;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            cause = new RuntimeException(e);
        }
        throw cause;
    }

    void checkClockBack() {
        state ^= 93;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == before) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void checkClockWait() {
        state ^= 60;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == before) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void checkClockStep() {
        state ^= 0x26;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == before) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void spinSeventh() {
        state ^= 0x50;
        for (int i = 0; i < 10; i++);
    }

    void spinEighth() {
        state ^= 0x3d;
        for (int i = 0; i < 10; i++);
    }

    /**
     * Starts at 0 as an int field default and changes only through XOR in the instance methods.
     * Its value records how many times each mask was applied, not the order of calls, and no
     * method here returns it.
     */
    private int state;
}
