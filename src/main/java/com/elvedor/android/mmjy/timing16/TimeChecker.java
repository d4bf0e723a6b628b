/*
 * Holds the same kinds of routines as the other classes in this package, with no Android types
 * involved. Methods read the wall clock and print a verdict, return a fresh Date, throw a wrapped
 * exception, print "Hello" or count to ten. Each instance method first XORs a fixed constant into
 * scrambleKey, the only state shared between calls. Because XOR is commutative and self-inverse,
 * the field's value reflects only how many times each method ran. No method calls another, so call
 * order imposes no constraints.
 */
package com.elvedor.android.mmjy.timing16;

import java.util.Date;

public class TimeChecker {
    /**
     * Begins at 0, the int default. Several methods share a constant, for example raiseErrorThree
     * and raiseErrorFour both use 1, so calling that pair restores the previous value.
     */
    private int scrambleKey;

    void checkClockOne() {
        this.scrambleKey ^= 0x24;
        // The first read is compared against a later one, so the < branch needs the wall clock to
        // be set back between reads. Trace: clock = 5000 and the second read gives 4990, so "Time
        // travelling" prints.
        long clock = System.currentTimeMillis();
        if (System.currentTimeMillis() < clock) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clock) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date readDateOne() {
        // The XOR with 0x9 runs before the Date is created, so it takes effect even if the caller
        // discards the result.
        this.scrambleKey ^= 0x9;
        Date nowDate = new Date();
        return nowDate;
    }

    void checkClockTwo() {
        this.scrambleKey ^= 0x2d;
        long clock = System.currentTimeMillis();
        if (System.currentTimeMillis() < clock) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clock) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockThree() {
        this.scrambleKey ^= 0x13;
        long clock = System.currentTimeMillis();
        if (System.currentTimeMillis() < clock) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clock) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseErrorOne() {
        this.scrambleKey ^= 0x53;
        try {
            // Throws and catches a checked Exception at once so it leaves as a RuntimeException
            // with the original as cause; callers need no throws clause, and the method never
            // returns normally.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseErrorTwo() {
        this.scrambleKey ^= 5;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseErrorThree() {
        this.scrambleKey ^= 1;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Static and independent of scrambleKey; args is never read, so null is accepted.
     */
    public static void printHelloOne(String[] args) {
        System.out.println("Hello");
    }

    void checkClockFour() {
        this.scrambleKey ^= 0x36;
        long clock = System.currentTimeMillis();
        if (System.currentTimeMillis() < clock) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clock) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloTwo(String[] args) {
        System.out.println("Hello");
    }

    Date readDateTwo() {
        this.scrambleKey ^= 0x5f;
        Date nowDate = new Date();
        return nowDate;
    }

    void raiseErrorFour() {
        this.scrambleKey ^= 1;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseErrorFive() {
        this.scrambleKey ^= 0x46;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockFive() {
        this.scrambleKey ^= 0x10;
        long clock = System.currentTimeMillis();
        if (System.currentTimeMillis() < clock) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clock) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloThree(String[] args) {
        System.out.println("Hello");
    }

    void raiseErrorSix() {
        // Shares 0x5f with readDateTwo, so that pair cancels.
        this.scrambleKey ^= 0x5f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockSix() {
        this.scrambleKey ^= 0x54;
        long clock = System.currentTimeMillis();
        if (System.currentTimeMillis() < clock) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clock) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date readDateThree() {
        this.scrambleKey ^= 0x64;
        Date nowDate = new Date();
        return nowDate;
    }

    void raiseErrorSeven() {
        this.scrambleKey ^= 0x4b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseErrorEight() {
        // Same 0xd as raiseErrorTen: 0 becomes 0xd after one and returns to 0 after the other.
        this.scrambleKey ^= 0xd;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloFour(String[] args) {
        System.out.println("Hello");
    }

    Date readDateFour() {
        this.scrambleKey ^= 0x44;
        Date nowDate = new Date();
        return nowDate;
    }

    Date readDateFive() {
        this.scrambleKey ^= 0x46;
        Date nowDate = new Date();
        return nowDate;
    }

    void raiseErrorNine() {
        // Uses 0x54, as do checkClockSix and busyWaitFive. Two of the three cancel, while all
        // three together leave a net XOR of 0x54.
        this.scrambleKey ^= 0x54;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockSeven() {
        this.scrambleKey ^= 0xf;
        long clock = System.currentTimeMillis();
        if (System.currentTimeMillis() < clock) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clock) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseErrorTen() {
        this.scrambleKey ^= 0xd;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloFive(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloSix(String[] args) {
        System.out.println("Hello");
    }

    Date readDateSix() {
        this.scrambleKey ^= 0x13;
        Date nowDate = new Date();
        return nowDate;
    }

    Date readDateSeven() {
        this.scrambleKey ^= 0x29;
        Date nowDate = new Date();
        return nowDate;
    }

    void raiseErrorEleven() {
        this.scrambleKey ^= 3;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void busyWaitOne() {
        this.scrambleKey ^= 0x17;
        // The loop runs i from 0 to 9 with an empty body, so the XOR of 0x17 above is the only
        // lasting effect.
        for (int i = 0; i < 10; i++) {
        }
    }

    void busyWaitTwo() {
        this.scrambleKey ^= 0x3b;
        for (int i = 0; i < 10; i++) {
        }
    }

    void busyWaitThree() {
        this.scrambleKey ^= 0x15;
        for (int i = 0; i < 10; i++) {
        }
    }

    void busyWaitFour() {
        this.scrambleKey ^= 0x2f;
        for (int i = 0; i < 10; i++) {
        }
    }

    void busyWaitFive() {
        this.scrambleKey ^= 0x54;
        for (int i = 0; i < 10; i++) {
        }
    }

    void busyWaitSix() {
        this.scrambleKey ^= 0x43;
        for (int i = 0; i < 10; i++) {
        }
    }

    void busyWaitSeven() {
        this.scrambleKey ^= 0x59;
        for (int i = 0; i < 10; i++) {
        }
    }

    void busyWaitEight() {
        // Repeats busyWaitOne's 0x17, so running both returns scrambleKey to where it started.
        this.scrambleKey ^= 0x17;
        for (int i = 0; i < 10; i++) {
        }
    }

    void busyWaitNine() {
        // XOR with 0x1b: from 0 the field becomes 0x1b, and a second call restores 0.
        this.scrambleKey ^= 0x1b;
        for (int i = 0; i < 10; i++) {
        }
    }
}
