/*
 * Each instance method first XORs a private int with its own constant and then does one of four
 * jobs. It returns a new Date for the current moment, throws a RuntimeException that wraps a
 * checked Exception, prints how fresh clock readings compare with a first one, or counts a local
 * to ten. The static greetUser methods print Hello and touch no state. This mixState is a separate
 * field from the ones of the same name in ClockChecker2 and FailureSimulator, so calls here never
 * change theirs.
 */
package com.elvedor.android.mmjy.timing11;

import java.util.Date;

public class StampProvider {
    /**
     * Begins at 0 for each instance. Every constant applied to it is at most 0x64, below 0x80, so
     * it stays within 0 to 0x7f. fetchDateValue, fetchDateReading and spinRoundThree all use 0x6:
     * calling all three once leaves 0x6 set, while any two of them cancel.
     */
    private int mixState;

    /**
     * Returns a Date built at the moment of the call. Callers get their own object each time, so
     * holding or changing one result has no effect on later calls or on mixState.
     */
    Date fetchDateStamp() {
        mixState ^= 0x28;
        Date d = null;
        Date dC = new Date();
        d = dC;
        return d;
    }

    /**
     * Static and independent of args, which is never read; the only effect is one Hello line on
     * System.out.
     */
    public static void greetUserOne(String[] args) {
        String msg = null;
        String msgC = "Hello";
        msg = msgC;
        System.out.println(msg);
    }

    /**
     * Always ends by throwing. The caught Exception becomes the cause of a new RuntimeException,
     * so a caller unwraps it with getCause() and finds the message Failed. The 0x10 toggle, shared
     * with spinRoundTwo, is already applied when the exception leaves.
     */
    void wrapCauseOne() {
        mixState ^= 0x10;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            Exception e1 = null;
            Exception thrown = e;
            e1 = thrown;
            // Exception is checked, so rethrowing it as a RuntimeException removes the need for a
            // throws clause on the method.
            throw new RuntimeException(e1);
        }
    }

    void wrapCauseTwo() {
        mixState ^= 0x9;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            Exception e1 = null;
            Exception thrown = e;
            e1 = thrown;
            throw new RuntimeException(e1);
        }
    }

    public static void greetUserTwo(String[] args) {
        String msg = null;
        String msgC = "Hello";
        msg = msgC;
        System.out.println(msg);
    }

    Date fetchDateSnapshot() {
        mixState ^= 0x4a;
        Date d = null;
        Date dC = new Date();
        d = dC;
        return d;
    }

    Date fetchDateValue() {
        mixState ^= 0x6;
        Date d = null;
        Date dC = new Date();
        d = dC;
        return d;
    }

    public static void greetUserThree(String[] args) {
        String msg = null;
        String msgC = "Hello";
        msg = msgC;
        System.out.println(msg);
    }

    public static void greetUserFour(String[] args) {
        String msg = null;
        String msgC = "Hello";
        msg = msgC;
        System.out.println(msg);
    }

    /**
     * The first reading is the baseline. The backwards message needs the next reading to be
     * smaller, which only a wall-clock step back produces. The standstill message needs the third
     * reading to equal start, as with readings 2000, 2000, 2000.
     */
    void checkTickOne() {
        mixState ^= 0x39;
        long start = 0L;
        long startC = System.currentTimeMillis();
        start = startC;
        // The reading tested here and the one tested in the next branch are separate calls. A tick
        // between them can therefore move the outcome from standstill to forward.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == start) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void wrapCauseThree() {
        mixState ^= 0x4;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            Exception e1 = null;
            Exception thrown = e;
            e1 = thrown;
            throw new RuntimeException(e1);
        }
    }

    Date fetchDateReading() {
        mixState ^= 0x6;
        Date d = null;
        Date dC = new Date();
        d = dC;
        return d;
    }

    void checkTickThree() {
        // 0xf flips the low four bits. Applied after checkTickOne's 0x39 it gives 0x36, and
        // fetchDateInstance's 0x36 then returns mixState to 0.
        mixState ^= 0xf;
        long start = 0L;
        long startC = System.currentTimeMillis();
        start = startC;
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == start) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    public static void greetUserFive(String[] args) {
        String msg = null;
        String msgC = "Hello";
        msg = msgC;
        System.out.println(msg);
    }

    public static void greetUserSix(String[] args) {
        String msg = null;
        String msgC = "Hello";
        msg = msgC;
        System.out.println(msg);
    }

    void wrapCauseFour() {
        mixState ^= 0x35;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            Exception e1 = null;
            Exception thrown = e;
            e1 = thrown;
            throw new RuntimeException(e1);
        }
    }

    Date fetchDateInstance() {
        mixState ^= 0x36;
        Date d = null;
        Date dC = new Date();
        d = dC;
        return d;
    }

    public static void greetUserSeven(String[] args) {
        String msg = null;
        String msgC = "Hello";
        msg = msgC;
        System.out.println(msg);
    }

    void checkTickSeven() {
        mixState ^= 0x3e;
        long start = 0L;
        long startC = System.currentTimeMillis();
        start = startC;
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == start) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    public static void greetUserEight(String[] args) {
        String msg = null;
        String msgC = "Hello";
        msg = msgC;
        System.out.println(msg);
    }

    public static void greetUserNine(String[] args) {
        String msg = null;
        String msgC = "Hello";
        msg = msgC;
        System.out.println(msg);
    }

    void wrapCauseFive() {
        mixState ^= 0x1b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            Exception e1 = null;
            Exception thrown = e;
            e1 = thrown;
            throw new RuntimeException(e1);
        }
    }

    void checkTickFour() {
        mixState ^= 0x64;
        long start = 0L;
        long startC = System.currentTimeMillis();
        start = startC;
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == start) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void checkTickFive() {
        mixState ^= 0x33;
        long start = 0L;
        long startC = System.currentTimeMillis();
        start = startC;
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == start) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * Returns a new Date in the same way as fetchDateStamp; only the 0x41 toggle differs.
     */
    Date fetchDateCopy() {
        mixState ^= 0x41;
        Date d = null;
        Date dC = new Date();
        d = dC;
        return d;
    }

    Date fetchDateTicket() {
        mixState ^= 0x15;
        Date d = null;
        Date dC = new Date();
        d = dC;
        return d;
    }

    void checkTickSix() {
        mixState ^= 0x2f;
        long start = 0L;
        long startC = System.currentTimeMillis();
        start = startC;
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == start) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    public static void greetUserTen(String[] args) {
        String msg = null;
        String msgC = "Hello";
        msg = msgC;
        System.out.println(msg);
    }

    void wrapCauseSix() {
        mixState ^= 0x4b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            Exception e1 = null;
            Exception thrown = e;
            e1 = thrown;
            throw new RuntimeException(e1);
        }
    }

    public static void greetUserEleven(String[] args) {
        String msg = null;
        String msgC = "Hello";
        msg = msgC;
        System.out.println(msg);
    }

    /**
     * The for loop has an empty body and only advances i to 10, so nothing outlasts the call
     * except the 0x54 toggle.
     */
    void spinRoundOne() {
        mixState ^= 0x54;
        int i = 0;
        for (; i < 10; i++) {
        }
    }

    void spinRoundTwo() {
        mixState ^= 0x10;
        int j = 0;
        for (; j < 10; j++) {
        }
    }

    void spinRoundThree() {
        mixState ^= 0x6;
        int k = 0;
        while (k < 10) {
            k++;
        }
    }

    void spinRoundFour() {
        mixState ^= 0x26;
        int n = 0;
        while (true) {
            // n is checked before incrementing, so the break fires once n is already 10, on the
            // eleventh check.
            if (n >= 10) break;
            n++;
        }
    }

    void spinRoundFive() {
        mixState ^= 0x62;
        int i = 0;
        // Increments first, so ten passes run and i stops at 10. Because the test comes after the
        // increment, the body runs at least once.
        do {
            i++;
            if (i >= 10) break;
        } while (true);
    }

    void spinRoundSix() {
        mixState ^= 0x1d;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void spinRoundSeven() {
        // spinRoundSix and spinRoundSeven both toggle 0x1d, so one call of each cancels.
        mixState ^= 0x1d;
        int i = 0;
        do {
            // On entry i is 0. Because the check comes before the increment, the break fires on
            // the eleventh pass once i reaches 10.
            if (i >= 10) break;
            i++;
        } while (true);
    }

    void spinRoundEight() {
        mixState ^= 0x4d;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void spinRoundNine() {
        mixState ^= 0x4c;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    /**
     * Counts the same way as spinRoundFive; only the 0x38 toggle differs.
     */
    void spinRoundTen() {
        mixState ^= 0x38;
        int i2 = 0;
        do {
            i2++;
            if (i2 >= 10) break;
        } while (true);
    }

}
