/*
 * Each instance method changes the private xorState by XOR with a constant and then performs one
 * fixed action. It either prints how repeated currentTimeMillis readings relate, returns a new
 * Date, throws a RuntimeException around a checked Exception, or spins through an empty loop.
 * Eight static greet methods print Hello and ignore their arguments. The methods are independent
 * and may be called in any order, since XOR makes the resulting xorState order-free. Only the
 * parity of each method's call count matters: any method called twice contributes nothing.
 */
package com.elvedor.android.mmjy.timing36;

import java.util.Date;

public class DelayProbe {
    /**
     * Starts at 0 and, with every constant below 128, stays in 0..127. Updates from several
     * threads on one instance need outside synchronization to be predictable.
     */
    private int xorState;

    public static void greetFirst(String[] args) {
        System.out.println("Hello");
    }

    void checkTimeFirst() {
        // From 0 this gives 87. A following checkTimeSecond (60) gives 87 ^ 60 = 107.
        this.xorState ^= 87;
        // Only this first reading is kept. The conditions below call the clock again rather than
        // reusing a stored second value.
        long beginTime = System.currentTimeMillis();
        // True only if the wall clock was moved backwards between the two readings, since
        // currentTimeMillis follows system time.
        if (System.currentTimeMillis() < beginTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beginTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetSecond(String[] args) {
        System.out.println("Hello");
    }

    void checkTimeSecond() {
        this.xorState ^= 60;
        long beginTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < beginTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beginTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failWrappedFirst() {
        // failWrappedEighth uses 40 too, so calling both once cancels their effect on xorState.
        this.xorState ^= 40;
        try {
            // Thrown and caught locally, so every call ends in the catch block below.
            throw new Exception("Failed");
        } catch (Exception e) {
            // Converts the checked exception to an unchecked one, keeping it as the cause, so
            // callers are not forced to declare or catch Exception.
            throw new RuntimeException(e);
        }
    }

    public static void greetThird(String[] args) {
        System.out.println("Hello");
    }

    void checkTimeThird() {
        this.xorState ^= 10;
        long beginTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < beginTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beginTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failWrappedSecond() {
        this.xorState ^= 68;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date readDateFirst() {
        // State changes before the Date is built, so even a caller that discards the returned Date
        // has altered xorState.
        this.xorState ^= 92;
        return new Date();
    }

    void checkTimeFourth() {
        this.xorState ^= 27;
        long beginTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < beginTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beginTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date readDateSecond() {
        this.xorState ^= 72;
        return new Date();
    }

    /**
     * Static and stateless, so calling it through the class or an instance has the same effect.
     */
    public static void greetFourth(String[] args) {
        System.out.println("Hello");
    }

    void failWrappedThird() {
        this.xorState ^= 35;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkTimeFifth() {
        this.xorState ^= 84;
        long beginTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < beginTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beginTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetFifth(String[] args) {
        System.out.println("Hello");
    }

    void checkTimeSixth() {
        this.xorState ^= 69;
        long beginTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < beginTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beginTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date readDateThird() {
        this.xorState ^= 17;
        return new Date();
    }

    Date readDateFourth() {
        this.xorState ^= 62;
        return new Date();
    }

    Date readDateFifth() {
        this.xorState ^= 53;
        return new Date();
    }

    void checkTimeSeventh() {
        this.xorState ^= 93;
        long beginTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < beginTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beginTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failWrappedFourth() {
        this.xorState ^= 59;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkTimeEighth() {
        this.xorState ^= 19;
        long beginTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < beginTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beginTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failWrappedFifth() {
        // 64 is a single bit, so this call only flips bit 6. For example, 10 becomes 74 and 74
        // becomes 10.
        this.xorState ^= 64;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetSixth(String[] args) {
        System.out.println("Hello");
    }

    public static void greetSeventh(String[] args) {
        System.out.println("Hello");
    }

    void failWrappedSixth() {
        this.xorState ^= 43;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkTimeNinth() {
        this.xorState ^= 25;
        long beginTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < beginTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beginTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetEighth(String[] args) {
        System.out.println("Hello");
    }

    void failWrappedSeventh() {
        this.xorState ^= 28;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkTimeTenth() {
        // 63 sets or clears all six low bits at once. From 0, one call gives 63 and a second
        // returns to 0.
        this.xorState ^= 63;
        long beginTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < beginTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beginTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeEleventh() {
        this.xorState ^= 23;
        long beginTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < beginTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beginTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failWrappedEighth() {
        // Same constant as failWrappedFirst. After both have thrown and been caught, xorState is
        // back where it started.
        this.xorState ^= 40;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinDelayFirst() {
        this.xorState ^= 42;
        // The loop counts i from 0 to 9 and does nothing else. Its only lasting effect is the XOR
        // above.
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinDelaySecond() {
        this.xorState ^= 86;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinDelayThird() {
        this.xorState ^= 83;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinDelayFourth() {
        this.xorState ^= 96;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinDelayFifth() {
        this.xorState ^= 6;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinDelaySixth() {
        this.xorState ^= 90;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinDelaySeventh() {
        this.xorState ^= 38;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinDelayEighth() {
        // Last method in the class. Like every spin method, it neither reads the clock nor
        // allocates anything.
        this.xorState ^= 36;
        for (int i = 0; i < 10; i++) {
        }
    }
}
