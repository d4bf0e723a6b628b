/*
 * Holds the same kinds of methods: printed comparisons of two wall-clock readings, fresh Date
 * values, wrapped exceptions, static greetings and empty counting loops. Before doing its work,
 * each instance method XORs its own mask into a private flags field. That field therefore shows
 * which mask bits have been toggled an odd number of times, not how many calls were made. Several
 * methods share a mask, so their effects on flags cancel in pairs.
 */
package com.elvedor.android.mmjy.web;

import java.util.Date;

public class ClockWorker {
    /**
     * Default 0. All masks here are below 0x80, so flags always stays within 0 to 0x7f.
     */
    private int flags;

    /**
     * Static and independent of flags. The args array is not read, so it may be empty or null.
     */
    public static void sayHello1(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate1() {
        // currentDate1 (0x4c) followed by failWithError1 (0x1f) gives 0x53, which is also
        // currentDate7's mask, so those three calls together leave flags where it started.
        flags ^= 0x4c;
        return new Date();
    }

    public static void sayHello2(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello3(String[] args) {
        System.out.println("Hello");
    }

    void failWithError1() {
        // The toggle is applied before the throw and is not undone, so flags changes even though
        // the call fails.
        flags ^= 0x1f;
        try {
            throw new Exception("Failed");
        } catch (Exception err) {
            // Always reached. The caller gets an unchecked exception carrying the original
            // Exception as its cause, with message Failed.
            throw new RuntimeException(err);
        }
    }

    void failWithError2() {
        flags ^= 0x13;
        try {
            throw new Exception("Failed");
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }

    public static void sayHello4(String[] args) {
        System.out.println("Hello");
    }

    void checkClock1() {
        flags ^= 0x19;
        // Taken before the comparisons. Any later reading smaller than this is possible only if
        // the system clock was set back.
        long start = System.currentTimeMillis();
        // Every branch test takes a new reading, so the less-than test and the equality test each
        // compare start with a different value.
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void checkClock2() {
        flags ^= 0x48;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void checkClock3() {
        flags ^= 0x39;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void failWithError3() {
        flags ^= 0x26;
        try {
            throw new Exception("Failed");
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }

    public static void sayHello5(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate2() {
        // 0x1c and currentDate3's 0x1d differ only in bit 0, so calling both from 0 leaves flags
        // at 0x01.
        flags ^= 0x1c;
        // Each call builds a new Date for the current time, so callers never share the returned
        // object.
        return new Date();
    }

    Date currentDate3() {
        flags ^= 0x1d;
        return new Date();
    }

    public static void sayHello6(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate4() {
        // Uses the same mask as failWithError1, so one call of each leaves flags unchanged.
        flags ^= 0x1f;
        return new Date();
    }

    public static void sayHello7(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello8(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello9(String[] args) {
        System.out.println("Hello");
    }

    void failWithError4() {
        // Toggles bits 0 and 5 before the method throws, just as the other failing methods toggle
        // their masks first.
        flags ^= 0x21;
        try {
            throw new Exception("Failed");
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }

    void checkClock4() {
        flags ^= 0x45;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void failWithError5() {
        flags ^= 0x54;
        try {
            throw new Exception("Failed");
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }

    void checkClock5() {
        flags ^= 0x25;
        // Reading the clock twice in quick succession usually gives equal values or a difference
        // of one millisecond, which chooses between the last two messages.
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public static void sayHello10(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate5() {
        flags ^= 0x49;
        return new Date();
    }

    Date currentDate6() {
        flags ^= 0x56;
        return new Date();
    }

    public static void sayHello11(String[] args) {
        System.out.println("Hello");
    }

    void failWithError6() {
        flags ^= 0x03;
        try {
            throw new Exception("Failed");
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }

    void failWithError7() {
        flags ^= 0x22;
        try {
            throw new Exception("Failed");
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }

    public static void sayHello12(String[] args) {
        System.out.println("Hello");
    }

    void failWithError8() {
        flags ^= 0x58;
        try {
            throw new Exception("Failed");
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }

    public static void sayHello13(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate7() {
        flags ^= 0x53;
        return new Date();
    }

    void failWithError9() {
        flags ^= 0x3f;
        try {
            throw new Exception("Failed");
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }

    public static void sayHello14(String[] args) {
        System.out.println("Hello");
    }

    void spinLoop1() {
        flags ^= 0x28;
        // The empty body adds no effect beyond counting i from 0 to 10, so the toggle above is all
        // that remains.
        for (int i = 0; i < 10; i++) ;

    }

    void spinLoop2() {
        // Same mask 0x13 as failWithError2. Likewise, spinLoop3's 0x22 matches failWithError7.
        flags ^= 0x13;
        for (int i = 0; i < 10; i++) ;

    }

    void spinLoop3() {
        flags ^= 0x22;
        for (int i = 0; i < 10; i++) ;

    }

    void spinLoop4() {
        flags ^= 0x46;
        for (int i = 0; i < 10; i++) ;

    }

    void spinLoop5() {
        // From 0, spinLoop1 through spinLoop5 in turn give 0x28, 0x3b, 0x19, 0x5f, then 0x5f ^
        // 0x63 = 0x3c.
        flags ^= 0x63;
        for (int i = 0; i < 10; i++) ;

    }

}
