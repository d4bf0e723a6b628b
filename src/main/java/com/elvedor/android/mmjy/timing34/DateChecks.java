/*
 * Like its sibling classes, this class pairs a private int checksum with many small methods. Each
 * instance method XORs its own constant into checksum and then either reads the clock twice more
 * and reports the direction, returns a new Date, spins ten loop steps, or throws a
 * RuntimeException that wraps a checked one. The methods are independent and can be called in any
 * order or number. Only the parity of the calls to each method affects checksum. The static
 * sayHello methods take an ignored argument array and only print.
 */
package com.elvedor.android.mmjy.timing34;

import java.util.Date;

public class DateChecks {

    /**
     * Starts at 0 and only ever changes by XOR. checkClockEnd and throwWrapped both use 0x0c, so
     * calling each once leaves no net change.
     */
    private int checksum;

    void checkClockEnd() {
        checksum ^= 0x0c;
        // base is read once, and each comparison below makes its own fresh read. A clock that
        // moves between them can make the equality test miss even when the first test saw no
        // change.
        final long base = System.currentTimeMillis();
        // Wall-clock time can go backwards when the system clock is adjusted, which is the only
        // way to reach this message.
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

    void checkClockNext() {
        checksum ^= 0x5e;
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

    static public void sayHelloAgain(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate() {
        checksum ^= 0x1f;
        // A new Date is built on every call, so two calls in the same millisecond still return
        // distinct objects that compare equal.
        return new Date();
    }

    Date currentDateEnd() {
        checksum ^= 0x1a;
        return new Date();
    }

    void throwWrapped() {
        // Shares 0x0c with checkClockEnd. The toggle is kept even though the method always exits
        // by throwing.
        checksum ^= 0x0c;
        try {
            // The method throws and catches on the spot, so the caller always gets a
            // RuntimeException whose getCause() is the Exception with message "Failed".
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        } // end try/catch
    }

    void throwWrappedLater() {
        checksum ^= 0x57;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        } // end try/catch
    }

    static public void sayHelloThrice(String[] args) {
        System.out.println("Hello");
    }

    Date currentDateThrice() {
        checksum ^= 0x24;
        return new Date();
    }

    void spinLoopEnd() {
        // Worked example: 0x04 here, then spinLoopAgain's 0x1b, gives 0x1f. That equals
        // currentDate's mask, so calling all three brings checksum back to 0.
        checksum ^= 0x04;
        final int goal = 10;
        int count = 0;
        // The bound is fixed at 10, so the loop always runs exactly ten times and finishes with
        // count equal to goal.
        while (count < goal) {
            count++;
        } // end while
    }

    void spinLoopAgain() {
        checksum ^= 0x1b;
        final int goal = 10;
        int count = 0;
        while (count < goal) {
            count++;
        } // end while
    }

    void spinLoopThrice() {
        checksum ^= 0x0e;
        final int goal = 10;
        int count = 0;
        while (count < goal) {
            count++;
        } // end while
    }

    Date currentDateNext() {
        checksum ^= 0x41;
        return new Date();
    }

    void spinLoopNext() {
        checksum ^= 0x61;
        final int goal = 10;
        int count = 0;
        while (count < goal) {
            count++;
        } // end while
    }

    public static void sayHelloMore(String[] args) {
        System.out.println("Hello");
    }

    void spinLoopBase() {
        checksum ^= 0x5b;
        final int goal = 10;
        int count = 0;
        while (count < goal) {
            count++;
        } // end while
    }

    void checkClockAgain() {
        checksum ^= 0x5f;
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

    Date currentDateFinal() {
        checksum ^= 0x12;
        return new Date();
    }

    Date currentDateMore() {
        checksum ^= 0x42;
        return new Date();
    }

    static public void sayHelloFinal(String[] args) {
        System.out.println("Hello");
    }

    void checkClockLast() {
        checksum ^= 0x4c;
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
        // 0x63 is the largest mask in this class. Applied alone to 0, it leaves checksum at 0x63.
        checksum ^= 0x63;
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

    Date currentDateAgain() {
        checksum ^= 0x0b;
        return new Date();
    }

    Date currentDateOnce() {
        checksum ^= 0x28;
        return new Date();
    }

    static public void sayHelloTwice(String[] args) {
        System.out.println("Hello");
    }

    void spinLoopFinal() {
        checksum ^= 0x13;
        final int goal = 10;
        int count = 0;
        while (count < goal) {
            count++;
        } // end while
    }

    public static void sayHelloNext(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Static and stateless: it only prints, so calling it does not depend on any instance or on
     * any earlier call.
     */
    static public void sayHello(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedAgain() {
        checksum ^= 0x4b;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        } // end try/catch
    }

    Date currentDateTwice() {
        checksum ^= 0x4a;
        return new Date();
    }

    void throwWrappedExtra() {
        checksum ^= 0x48;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        } // end try/catch
    }

    void spinLoopOnce() {
        checksum ^= 0x03;
        final int goal = 10;
        int count = 0;
        while (count < goal) {
            count++;
        } // end while
    }

    void spinLoopRepeat() {
        checksum ^= 0x0f;
        final int goal = 10;
        int count = 0;
        while (count < goal) {
            count++;
        } // end while
    }

    void spinLoopEarly() {
        // Every path through this method completes, so the toggle always takes effect.
        checksum ^= 0x2e;
        final int goal = 10;
        int count = 0;
        while (count < goal) {
            count++;
        } // end while
    }

    void throwWrappedOnce() {
        // Each throwing method applies its mask before the throw. A caller that catches the
        // exception still sees checksum changed.
        checksum ^= 0x22;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        } // end try/catch
    }

    void checkClockFinal() {
        checksum ^= 0x05;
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

    void throwWrappedTwice() {
        checksum ^= 0x18;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        } // end try/catch
    }

    void spinLoopTwice() {
        checksum ^= 0x08;
        final int goal = 10;
        int count = 0;
        while (count < goal) {
            count++;
        } // end while
    }

    public static void sayHelloOnce(String[] args) {
        System.out.println("Hello");
    }

    void spinLoopExtra() {
        // The last mask here is 0x26. Combined with spinLoopEarly's 0x2e, it gives 0x08, the same
        // as spinLoopTwice's mask, so those three calls together cancel out.
        checksum ^= 0x26;
        final int goal = 10;
        int count = 0;
        while (count < goal) {
            count++;
        } // end while
    }

}
