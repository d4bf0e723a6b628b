/*
 * Holds independent helpers that each toggle bits of one private int with a fixed XOR mask and
 * then do one small job: print a fixed greeting, return the current time as a Date, print how two
 * clock readings compare, throw a wrapped exception, or run an empty loop. The instance methods
 * share only that int. The order of calls never changes what any method prints or returns; it
 * changes only which bits end up set. The static printers are the only methods that take input,
 * and they ignore it.
 */
package com.elvedor.android.mmjy.timing18;

import java.util.Date;

public class TimeChecker {

    /**
     * Starts at 0, the int field default, and changes only by XOR. Its value therefore depends on
     * which methods ran an odd number of times, not on their order. For example, fetchDatePrior
     * then fetchDate gives 0 ^ 0x01 ^ 0x05 = 0x04, and the reverse order also gives 0x04. Every
     * mask in this class is below 0x80, so the field always stays between 0 and 127.
     */
    private int checksum;

    public TimeChecker() {}

    /**
     * Static and stateless. args is never read, so null or an empty array is accepted, and each of
     * these seven printers prints the same single line.
     */
    public static void printHello(final String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloAgain(final String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloOther(final String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloPrior(final String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloAfter(final String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloOnce(final String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloLater(final String[] args) {
        System.out.println("Hello");
    }

    /**
     * Each fetchDate variant returns a new Date set to the current wall-clock time in
     * milliseconds, so a caller may change its copy without affecting other callers. The XOR on
     * checksum runs before the Date is built.
     */
    Date fetchDatePrior() {
        this.checksum ^= 0x01;
        return new Date();
    }

    Date fetchDate() {
        this.checksum ^= 0x05;
        return new Date();
    }

    Date fetchDateOther() {
        this.checksum ^= 0x23;
        return new Date();
    }

    /**
     * fetchDateAfter, fetchDateAgain and fetchDateNext share the mask 0x3a. Calling any two of
     * them leaves checksum as it was, and calling all three has the same effect as calling one.
     */
    Date fetchDateAfter() {
        this.checksum ^= 0x3a;
        return new Date();
    }

    Date fetchDateAgain() {
        this.checksum ^= 0x3a;
        return new Date();
    }

    Date fetchDateRecent() {
        this.checksum ^= 0x5a;
        return new Date();
    }

    Date fetchDateLater() {
        this.checksum ^= 0x63;
        return new Date();
    }

    Date fetchDateNext() {
        this.checksum ^= 0x3a;
        return new Date();
    }

    Date fetchDateFinal() {
        this.checksum ^= 0x18;
        return new Date();
    }

    /**
     * Compares one saved clock reading against two later readings and prints exactly one of three
     * lines. The output never depends on checksum.
     */
    void reportClock() {
        this.checksum ^= 0x30;
        final long before = System.currentTimeMillis();
        // Each test reads the clock again, so the two branches compare before with different
        // values. With before = 1000, a second read of 1000 fails this test, and a third read of
        // 1001 then fails the equality test, so the last line prints. The first branch runs only
        // if the wall clock is moved back between reads, because currentTimeMillis follows
        // adjustments to system time.
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportClockAgain() {
        this.checksum ^= 0x25;
        final long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportClockOnce() {
        this.checksum ^= 0x0d;
        final long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportClockLater() {
        this.checksum ^= 0x4d;
        final long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportClockNext() {
        this.checksum ^= 0x5b;
        final long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The remaining reportClock variants differ from reportClock only in their mask. Their printed
     * output is decided by the clock alone.
     */
    void reportClockFinal() {
        this.checksum ^= 0x49;
        final long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportClockLast() {
        this.checksum ^= 0x4a;
        final long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always ends by throwing. The checked Exception is caught at once and rethrown as an
     * unchecked RuntimeException whose cause carries the message Failed, so callers need no throws
     * clause. The XOR runs first, so checksum stays changed even though the call fails.
     */
    void throwFailureFirst() {
        this.checksum ^= 0x34;
        try {
            throw new Exception("Failed");
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailureSecond() {
        this.checksum ^= 0x62;
        try {
            throw new Exception("Failed");
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailureThird() {
        this.checksum ^= 0x48;
        try {
            throw new Exception("Failed");
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailureFourth() {
        this.checksum ^= 0x59;
        try {
            throw new Exception("Failed");
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailureFifth() {
        this.checksum ^= 0x44;
        try {
            throw new Exception("Failed");
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * throwFailureSixth and throwFailureTenth both use 0x39. A caller that catches one failure
     * from each ends with checksum unchanged.
     */
    void throwFailureSixth() {
        this.checksum ^= 0x39;
        try {
            throw new Exception("Failed");
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailureSeventh() {
        this.checksum ^= 0x32;
        try {
            throw new Exception("Failed");
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailureEighth() {
        this.checksum ^= 0x07;
        try {
            throw new Exception("Failed");
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailureNinth() {
        this.checksum ^= 0x2a;
        try {
            throw new Exception("Failed");
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailureTenth() {
        this.checksum ^= 0x39;
        try {
            throw new Exception("Failed");
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailureEleventh() {
        this.checksum ^= 0x4f;
        try {
            throw new Exception("Failed");
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The loop runs ten times with an empty body and touches nothing outside its local counter, so
     * the XOR is the only lasting effect. spinTwice and the later spin methods behave the same way
     * and differ only in their mask.
     */
    void spinOnce() {
        this.checksum ^= 0x0b;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinTwice() {
        this.checksum ^= 0x1b;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinThrice() {
        this.checksum ^= 0x47;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinFour() {
        this.checksum ^= 0x4e;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinFive() {
        this.checksum ^= 0x2d;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinSix() {
        this.checksum ^= 0x19;
        for (int i = 0; i < 10; i++) {
        }
    }
}
