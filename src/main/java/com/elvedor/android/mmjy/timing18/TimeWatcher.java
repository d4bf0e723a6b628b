/*
 * Collects instance methods that toggle a private int with a fixed XOR mask and then either return
 * a fresh Date, print a verdict from comparing clock readings, throw a wrapped failure, or run an
 * empty counting loop. Alongside them sit static methods that print "Hello" and touch nothing
 * else. Each method stands alone and shares only the state field with the others, so no call order
 * is required. The net state after any sequence is the XOR of the masks used an odd number of
 * times.
 */
package com.elvedor.android.mmjy.timing18;

import java.util.Date;

public class TimeWatcher {

    /**
     * Per-instance and 0 on creation; every mask here is below 0x80, so the value stays between 0
     * and 127. For example, compareClock1 then compareClock2 gives 0x47 ^ 0x48 = 0x0F.
     */
    private int state;

    /**
     * Takes start, then compares fresh clock reads against it. The equality test re-reads the
     * clock, so a tick landing between the second and third reads falls through to the forward
     * message. A clock set back between reads prints the time-travelling line.
     */
    void compareClock1() {
        state ^= 0x47;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClock2() {
        state ^= 0x48;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClock3() {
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

    /**
     * Each call builds its own Date holding the current millisecond, so two quick calls may hold
     * equal times but never return the same object.
     */
    Date sampleDate1() {
        state ^= 0x17;
        Date b = new Date();
        return b;
    }

    Date sampleDate2() {
        state ^= 0x1c;
        Date dateObject = new Date();
        return dateObject;
    }

    /**
     * The checked Exception cannot leave the method unwrapped: it is caught right away and
     * rethrown as the cause of a RuntimeException. Every call therefore throws, after state has
     * already been toggled.
     */
    void throwFailure1() {
        state ^= 0x5f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date sampleDate3() {
        state ^= 0x4e;
        Date d = new Date();
        return d;
    }

    void throwFailure2() {
        state ^= 0x4d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void compareClock4() {
        state ^= 0x2f;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date sampleDate4() {
        state ^= 0x4c;
        Date d = new Date();
        return d;
    }

    void throwFailure3() {
        state ^= 0x31;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure4() {
        state ^= 0x1d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date sampleDate5() {
        state ^= 0x37;
        Date d = new Date();
        return d;
    }

    void throwFailure5() {
        state ^= 0xb;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void compareClock5() {
        state ^= 0x10;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailure6() {
        state ^= 0x33;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Prints one fixed line no matter what names holds, including null, since the array is never
     * dereferenced.
     */
    public static void printHello(String[] names) {
        System.out.println("Hello");
    }

    Date sampleDate6() {
        state ^= 0x3b;
        Date d = new Date();
        return d;
    }

    public static void printGreeting(String[] names) {
        System.out.println("Hello");
    }

    public static void printWelcome(String[] names) {
        System.out.println("Hello");
    }

    public static void printSalute(String[] names) {
        System.out.println("Hello");
    }

    void throwFailure7() {
        state ^= 0x24;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void compareClock6() {
        state ^= 0x36;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHi(String[] names) {
        System.out.println("Hello");
    }

    Date sampleDate7() {
        state ^= 0x1f;
        Date d = new Date();
        return d;
    }

    /**
     * Same mask as sampleDate2 (0x1c), so calling both restores state.
     */
    Date sampleDate8() {
        state ^= 0x1c;
        Date d = new Date();
        return d;
    }

    /**
     * Its mask 0x2c matches spinTen1, so a call here followed by spinTen1 leaves state as it
     * started, provided the caller catches the RuntimeException.
     */
    void throwFailure8() {
        state ^= 0x2c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHowdy(String[] names) {
        System.out.println("Hello");
    }

    public static void printHey(String[] names) {
        System.out.println("Hello");
    }

    Date sampleDate9() {
        state ^= 0x5e;
        Date d = new Date();
        return d;
    }

    void compareClock7() {
        state ^= 0x3e;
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
     * The loop has an empty body because of the trailing semicolon; i is local and discarded, so
     * only the XOR with 0x2c changes the object.
     */
    void spinTen1() {
        state ^= 0x2c;
        for (int i = 0; i < 10; i ++);
    }

    void spinTen2() {
        state ^= 0x48;
        for (int i = 0; i < 10; i ++);
    }

    void spinTen3() {
        state ^= 0x28;
        for (int i = 0; i < 10; i ++);
    }

    void spinTen4() {
        state ^= 0x2b;
        for (int i = 0; i < 10; i ++);
    }

    void spinTen5() {
        state ^= 6;
        for (int i = 0; i < 10; i ++);
    }

    void spinTen6() {
        state ^= 0x46;
        for (int i = 0; i < 10; i ++);
    }

    void spinTen7() {
        state ^= 2;
        for (int i = 0; i < 10; i ++);
    }

    void spinTen8() {
        state ^= 0x29;
        for (int i = 0; i < 10; i ++);
    }

    /**
     * Toggles only the two bits in 0xc (values 4 and 8); calling it twice in a row restores state.
     */
    void spinTen9() {
        state ^= 0xc;
        for (int i = 0; i < 10; i ++);
    }
}
