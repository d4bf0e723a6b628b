/*
 * Holds static print methods and instance probes that each begin by XORing a fixed constant into
 * the private hash field: wrapped-exception throwers, empty spin loops, Date factories and
 * wall-clock comparisons. hash is the only shared state. XOR is commutative and undoes itself, so
 * its value reflects only which methods ran an odd number of times. The methods do not call each
 * other and need no particular order.
 */
package com.elvedor.android.mmjy.timing16;

import java.util.Date;

public class DateProbes {
    /**
     * strArr is never read, so any array, empty or null, gives the same single Hello line.
     */
    public static void sayHello1(String[] strArr) {
        System.out.println("Hello");
    }

    public static void sayHello2(String[] strArr) {
        System.out.println("Hello");
    }

    public static void sayHello3(String[] strArr) {
        System.out.println("Hello");
    }

    public static void sayHello4(String[] strArr) {
        System.out.println("Hello");
    }

    public static void sayHello5(String[] strArr) {
        System.out.println("Hello");
    }

    public static void sayHello6(String[] strArr) {
        System.out.println("Hello");
    }

    public static void sayHello7(String[] strArr) {
        System.out.println("Hello");
    }

    public static void sayHello8(String[] strArr) {
        System.out.println("Hello");
    }

    public static void sayHello9(String[] strArr) {
        System.out.println("Hello");
    }

    public static void sayHello10(String[] strArr) {
        System.out.println("Hello");
    }

    /**
     * Cannot complete normally: every call throws a RuntimeException wrapping a checked Exception
     * with message Failed.
     */
    void throwWrapped1() {
        // From 0, this then throwWrapped2 leaves 98 ^ 38 = 68 in hash, and the XOR is already
        // applied when the exception escapes.
        this.hash ^= 98;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped2() {
        this.hash ^= 38;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped3() {
        this.hash ^= 74;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped4() {
        this.hash ^= 44;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped5() {
        this.hash ^= 96;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped6() {
        // spinDelay6 XORs the same 76, so the pair cancels.
        this.hash ^= 76;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped7() {
        this.hash ^= 94;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped8() {
        this.hash ^= 88;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Runs ten iterations of an empty body; the XOR is the only state change.
     */
    void spinDelay1() {
        this.hash ^= 47;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinDelay2() {
        this.hash ^= 42;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinDelay3() {
        // getCurrentDate7 also uses 71, so calling both restores hash.
        this.hash ^= 71;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinDelay4() {
        this.hash ^= 31;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinDelay5() {
        this.hash ^= 28;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinDelay6() {
        this.hash ^= 76;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinDelay7() {
        this.hash ^= 6;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Starts at 0 for each instance and is only ever XORed; no method here resets it.
     */
    private int hash;

    /**
     * Allocates a new Date on every call, set to the current time in milliseconds.
     */
    Date getCurrentDate1() {
        this.hash ^= 52;
        return new Date();
    }

    Date getCurrentDate2() {
        // getCurrentDate3 XORs the same 24, so calling these two in either order leaves hash
        // unchanged.
        this.hash ^= 24;
        return new Date();
    }

    Date getCurrentDate3() {
        this.hash ^= 24;
        return new Date();
    }

    Date getCurrentDate4() {
        this.hash ^= 40;
        return new Date();
    }

    Date getCurrentDate5() {
        this.hash ^= 80;
        return new Date();
    }

    Date getCurrentDate6() {
        this.hash ^= 26;
        return new Date();
    }

    Date getCurrentDate7() {
        this.hash ^= 71;
        return new Date();
    }

    Date getCurrentDate8() {
        this.hash ^= 57;
        return new Date();
    }

    Date getCurrentDate9() {
        this.hash ^= 89;
        return new Date();
    }

    Date getCurrentDate10() {
        this.hash ^= 73;
        return new Date();
    }

    /**
     * Each comparison fetches a fresh reading, so three samples are taken in all.
     */
    void checkClockDrift1() {
        this.hash ^= 57;
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDrift2() {
        this.hash ^= 34;
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDrift3() {
        this.hash ^= 20;
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDrift4() {
        this.hash ^= 65;
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDrift5() {
        // From 0, this XOR leaves 97, and checkClockDrift1 then makes it 97 ^ 57 = 88.
        this.hash ^= 97;
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            // Printed only if the wall clock was set back between the first and second reading.
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
}
