/*
 * Pairs a private int, flipped by a fixed XOR mask at the start of every instance method, with one
 * fixed action per method. The actions are: hand back a new Date, read the clock two or three
 * times and print which way it moved, throw a RuntimeException around a checked Exception, or
 * count through an empty loop. Static methods print "Hello" without an instance and never see the
 * field. Methods do not call each other, so any call order works. Since XOR is self-inverse and
 * order-free, state ends as the XOR of masks applied an odd number of times.
 */
package com.elvedor.android.mmjy.timing18;

import java.util.Date;

public class TimeTracker {

    /**
     * New instances start at 0. Masks in this class go up to 0x64, all below 0x80, so only the low
     * seven bits ever flip and the value stays between 0 and 127.
     */
    private int state;

    /**
     * Fresh Date per call, taken from the current time when constructed; each caller gets its own
     * object.
     */
    Date sampleDate1() {
        state ^= 0x5a;
        Date d = new Date();
        return d;
    }

    /**
     * Its mask 0x4d is shared with throwFailure2 and sampleDate6, so calling all three once leaves
     * a net 0x4d, since two of the three toggles cancel. The clock is read into start and then
     * re-read for each comparison.
     */
    void compareClock1() {
        state ^= 0x4d;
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
     * Always throws a RuntimeException whose cause is a checked Exception with message "Failed".
     * The wrapping lets the method compile without a throws clause, and the state toggle before it
     * is not undone.
     */
    void throwFailure1() {
        state ^= 0x4c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure2() {
        state ^= 0x4d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date sampleDate2() {
        state ^= 0x22;
        Date d = new Date();
        return d;
    }

    public static void printHello(String[] names) {
        System.out.println("Hello");
    }

    void compareClock2() {
        state ^= 0xf;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date sampleDate3() {
        state ^= 0x41;
        Date d = new Date();
        return d;
    }

    /**
     * String names [] declares the same array parameter as String[] names; the array is ignored,
     * so any value, null included, gives one "Hello" line.
     */
    public static void printGreeting(String names []) {
        System.out.println("Hello");
    }

    Date sampleDate4() {
        state ^= 0x4a;
        Date d = new Date();
        return d;
    }

    Date sampleDate5() {
        state ^= 0xc;
        Date d = new Date();
        return d;
    }

    void compareClock3() {
        state ^= 0x60;
        long start = System.currentTimeMillis();
        // This branch needs the wall clock to step backward between reads. In normal running the
        // first comparison fails, and a third read decides between the other two messages.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClock4() {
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

    void throwFailure3() {
        state ^= 0x56;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure4() {
        state ^= 0x26;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void compareClock5() {
        state ^= 0x13;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailure5() {
        state ^= 0x1c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure6() {
        state ^= 0x2b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure7() {
        state ^= 0x50;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void compareClock6() {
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

    void throwFailure8() {
        state ^= 0xa;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void compareClock7() {
        state ^= 0x41;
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
     * Third use of mask 0x4d in this class, alongside compareClock1 and throwFailure2.
     */
    Date sampleDate6() {
        state ^= 0x4d;
        Date d = new Date();
        return d;
    }

    void throwFailure9() {
        state ^= 0x5f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printWelcome(String names  []) {
        System.out.println("Hello");
    }

    public static void printSalute(String names []) {
        System.out.println("Hello");
    }

    void throwFailure10() {
        state ^= 0x3e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void compareClock8() {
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

    void compareClock9() {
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

    Date sampleDate7() {
        state ^= 0x64;
        Date d = new Date();
        return d;
    }

    /**
     * Example of the net effect: starting at 0, compareClock10 sets state to 0x1d, and spinTen1
     * afterwards gives 0x1d ^ 0x52 = 0x4f.
     */
    void compareClock10() {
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

    public static void printHi(String names []) {
        System.out.println("Hello");
    }

    public static void printHowdy(String names []) {
        System.out.println("Hello");
    }

    /**
     * The body is empty because of the semicolon. spinTen1 and spinTen6 both use 0x52, so one call
     * of each leaves state unchanged.
     */
    void spinTen1() {
        state ^= 0x52;
        for(int i = 0; i < 10; i++);
    }

    void spinTen2() {
        state ^= 0x46;
        for(int i = 0; i < 10; i++);
    }

    void spinTen3() {
        state ^= 0xc;
        for(int i = 0; i < 10; i++);
    }

    void spinTen4() {
        state ^= 0x5e;
        for(int i = 0; i < 10; i++);
    }

    void spinTen5() {
        state ^= 0x38;
        for(int i = 0; i < 10; i++);
    }

    void spinTen6() {
        state ^= 0x52;
        for(int i = 0; i < 10; i++);
    }

    /**
     * Flips only the bit worth 4; the ten empty iterations leave nothing behind.
     */
    void spinTen7() {
        state ^= 4;
        for(int i = 0; i < 10; i++);
    }
}
