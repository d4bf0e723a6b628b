/*
 * Holds one private int checksum that its instance methods change by XOR-ing a per-method constant
 * before their main step. The main step reports the direction of time from extra clock readings,
 * builds a new Date, counts to ten, or raises a RuntimeException around a checked Exception. There
 * is no call order to keep: each toggle is undone by repeating it. Several methods share a mask,
 * so their effects cancel. Static sayHello variants print a greeting and stay apart from the
 * instance state.
 */
package com.elvedor.android.mmjy.timing34;

import java.util.Date;

public class ThrowChecks {

    /**
     * Changed only by XOR and never assigned directly. Pairs with equal masks cancel:
     * currentDateOnce and currentDateFinal (0x14), spinLoopLater and spinLoopTwice (0x5c),
     * currentDateAgain and currentDateTwice (0x4b), and currentDateNext and checkClockMore (0x54).
     */
    private int checksum;

    void throwWrappedMore() {
        checksum ^= 0x63;
        try {
            // The checked exception never leaves this method. It becomes the cause of an unchecked
            // one, so every call ends in a RuntimeException and none returns normally.
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        } // end try/catch
    }

    void spinLoopMore() {
        checksum ^= 0x29;
        final int goal = 10;
        int count = 0;
        while (count < goal) {
            count++;
        } // end while
    }

    Date currentDateLast() {
        // The returned Date is created here and not kept by the class, so the caller owns it.
        checksum ^= 0x1d;
        return new Date();
    }

    void checkClockNext() {
        checksum ^= 0x38;
        // The comparisons read the clock again instead of reusing one second value. The less-than
        // and equality tests can therefore look at different instants.
        final long base = System.currentTimeMillis();
        if (System.currentTimeMillis() < base) {
            System.out.println("Time travelling, woo hoo!");
        } // end if
        else if (System.currentTimeMillis() == base) {
            System.out.println("Time stood still!");
        } // end if
        else {
            System.out.println("Ok, time still moving forward");
        } // end else


    }

    Date currentDateOnce() {
        checksum ^= 0x14;
        return new Date();
    }

    void spinLoopExtra() {
        checksum ^= 0x5d;
        final int goal = 10;
        int count = 0;
        while (count < goal) {
            count++;
        } // end while
    }

    void spinLoopEnd() {
        checksum ^= 0x27;
        final int goal = 10;
        int count = 0;
        while (count < goal) {
            count++;
        } // end while
    }

    void spinLoopOnce() {
        // 0x05 is shared with throwWrappedBase. A worked example with throwWrapped's 0x04: 0x05 ^
        // 0x04 = 0x01.
        checksum ^= 0x05;
        final int goal = 10;
        int count = 0;
        while (count < goal) {
            count++;
        } // end while
    }

    public static void sayHelloNext(String[] args) {
        System.out.println("Hello");
    }

    Date currentDateFinal() {
        checksum ^= 0x14;
        return new Date();
    }

    void spinLoopLater() {
        checksum ^= 0x5c;
        final int goal = 10;
        int count = 0;
        // The loop has no side effect outside count, which is discarded on return. Its only
        // visible effect is the time it takes.
        while (count < goal) {
            count++;
        } // end while
    }

    Date currentDateMore() {
        checksum ^= 0x45;
        return new Date();
    }

    void spinLoopRepeat() {
        checksum ^= 0x56;
        final int goal = 10;
        int count = 0;
        while (count < goal) {
            count++;
        } // end while
    }

    public static void sayHelloAgain(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedBase() {
        // The mask is applied before the throw, so the change to checksum stays after the
        // exception propagates.
        checksum ^= 0x05;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        } // end try/catch
    }

    void throwWrapped() {
        checksum ^= 0x04;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        } // end try/catch
    }

    void spinLoopBase() {
        checksum ^= 0x12;
        final int goal = 10;
        int count = 0;
        while (count < goal) {
            count++;
        } // end while
    }

    void spinLoopTwice() {
        checksum ^= 0x5c;
        final int goal = 10;
        int count = 0;
        while (count < goal) {
            count++;
        } // end while
    }

    void spinLoop() {
        checksum ^= 0x4c;
        final int goal = 10;
        int count = 0;
        while (count < goal) {
            count++;
        } // end while
    }

    /**
     * Static, so there is no instance and no checksum to change. The args array is never read.
     */
    public static void sayHelloThrice(String[] args) {
        System.out.println("Hello");
    }

    Date currentDateNext() {
        checksum ^= 0x54;
        return new Date();
    }

    void throwWrappedNext() {
        checksum ^= 0x11;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        } // end try/catch
    }

    void checkClockOnce() {
        checksum ^= 0x2b;
        final long base = System.currentTimeMillis();
        if (System.currentTimeMillis() < base) {
            System.out.println("Time travelling, woo hoo!");
        } // end if
        else if (System.currentTimeMillis() == base) {
            System.out.println("Time stood still!");
        } // end if
        else {
            System.out.println("Ok, time still moving forward");
        } // end else
    }

    public static void sayHelloEnd(String[] args) {
        System.out.println("Hello");
    }

    void spinLoopThrice() {
        checksum ^= 0x17;
        final int goal = 10;
        int count = 0;
        while (count < goal) {
            count++;
        } // end while
    }

    Date currentDateEnd() {
        checksum ^= 0x0f;
        return new Date();
    }

    Date currentDateAgain() {
        checksum ^= 0x4b;
        return new Date();
    }

    static public void sayHelloOnce(String[] args) {
        System.out.println("Hello");
    }

    static public void sayHello(String[] args) {
        System.out.println("Hello");
    }

    void checkClockBase() {
        checksum ^= 0x24;
        final long base = System.currentTimeMillis();
        if (System.currentTimeMillis() < base) {
            System.out.println("Time travelling, woo hoo!");
        } // end if
        else if (System.currentTimeMillis() == base) {
            System.out.println("Time stood still!");
        } // end if
        else {
            System.out.println("Ok, time still moving forward");
        } // end else

    }

    void checkClockLast() {
        checksum ^= 0x57;
        final long base = System.currentTimeMillis();
        if (System.currentTimeMillis() < base) {
            System.out.println("Time travelling, woo hoo!");
        } // end if
        else if (System.currentTimeMillis() == base) {
            System.out.println("Time stood still!");
        } // end if
        else {
            System.out.println("Ok, time still moving forward");
        } // end else
    }

    static public void sayHelloTwice(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate() {
        checksum ^= 0x17;
        return new Date();
    }

    void checkClockAgain() {
        checksum ^= 0x3a;
        final long base = System.currentTimeMillis();
        if (System.currentTimeMillis() < base) {
            System.out.println("Time travelling, woo hoo!");
        } // end if
        else if (System.currentTimeMillis() == base) {
            System.out.println("Time stood still!");
        } // end if
        else {
            System.out.println("Ok, time still moving forward");
        } // end else
    }

    void checkClock() {
        // A decimal mask, 6, flipping two low bits. From 0, calling this twice returns checksum to
        // 0.
        checksum ^= 6;
        final long base = System.currentTimeMillis();
        if (System.currentTimeMillis() < base) {
            System.out.println("Time travelling, woo hoo!");
        } // end if
        else if (System.currentTimeMillis() == base) {
            System.out.println("Time stood still!");
        } // end if
        else {
            System.out.println("Ok, time still moving forward");
        } // end else
    }

    void checkClockMore() {
        // Shares 0x54 with currentDateNext, so a call to each leaves checksum unchanged.
        checksum ^= 0x54;
        final long base = System.currentTimeMillis();
        if (System.currentTimeMillis() < base) {
            System.out.println("Time travelling, woo hoo!");
        } // end if
        else if (System.currentTimeMillis() == base) {
            System.out.println("Time stood still!");
        } // end if
        else {
            System.out.println("Ok, time still moving forward");
        } // end else

    }

    static public void sayHelloMore(String[] args) {
        System.out.println("Hello");
    }

    static public void sayHelloFinal(String[] args) {
        System.out.println("Hello");
    }

    Date currentDateTwice() {
        checksum ^= 0x4b;
        return new Date();
    }

    Date currentDateThrice() {
        // 0x5e is unique in this class. Toggling it twice is the only way to undo its effect.
        checksum ^= 0x5e;
        return new Date();
    }

}
