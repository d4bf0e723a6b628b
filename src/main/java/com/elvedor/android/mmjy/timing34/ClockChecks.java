/*
 * Each instance method first XORs a fixed mask into the shared int checksum and then does one
 * small job: it compares successive wall-clock readings and prints which way time moved, returns a
 * fresh Date, counts a loop up to ten, or throws a wrapped exception. No method calls another, and
 * checksum is the only state they share. Because XOR is commutative, the value of checksum depends
 * on which methods ran and how often each one ran. The order of the calls does not change it. The
 * static sayHello methods print a fixed line and cannot touch checksum.
 */
package com.elvedor.android.mmjy.timing34;

import java.util.Date;

public class ClockChecks {

    /**
     * Starts at 0 as an int field default and only ever changes through ^=. Each call therefore
     * toggles its mask's bits, and running the same method twice restores the earlier value.
     * Methods that share a mask cancel each other, so the masks must stay as they are if callers
     * compare checksum values.
     */
    private int checksum;

    void checkClockMore() {
        // Worked example: from 0 this gives 0x4e. A following checkClockLast then gives 0x4e ^
        // 0x04 = 0x4a.
        checksum ^= 0x4e;
        // The method takes three separate clock readings: base, one for the less-than test and one
        // for the equality test. The two tests can therefore see different times.
        final long base = System.currentTimeMillis();
        // System.currentTimeMillis follows the wall clock, which can be set back, so this branch
        // can really run.
        if (System.currentTimeMillis() < base) {
            System.out.println("Time travelling, woo hoo!");
        } // end if
        else if (System.currentTimeMillis() == base) {
            System.out.println("Time stood still!");
        } // end if
        else {
            System.out.println("Ok, time still moving forward");
        } // end else

    } // end checkClockMore

    void checkClockLast() {
        // 0x04 is the smallest mask in this class. It flips one bit, so checksum only changes in
        // that bit.
        checksum ^= 0x04;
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
    } // end checkClockLast

    Date currentDateLast() {
        // Each call returns a new Date holding the moment of its creation. Callers get separate
        // objects, so changing one leaves the others alone.
        checksum ^= 0x25;
        return new Date();
    }

    Date currentDateLater() {
        // The mask 0x24 is shared with checkClockBase and checkClock, so any two of these three
        // cancel each other's effect on checksum.
        checksum ^= 0x24;
        return new Date();
    }

    void throwWrappedBase() {
        // The toggle runs before the throw and is not undone, so checksum changes even though the
        // method ends abruptly.
        checksum ^= 0x4b;
        try {
            // The checked Exception is caught at once and rethrown as an unchecked
            // RuntimeException with it as the cause. The method never returns normally, and
            // callers need no throws clause. The cause's message is "Failed".
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        } // end try/catch
    }

    Date currentDateNext() {
        checksum ^= 0x3a;
        return new Date();
    }

    void checkClockNext() {
        checksum ^= 0x36;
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

    void throwWrappedAgain() {
        checksum ^= 0x5f;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        } // end try/catch
    }

    void checkClockExtra() {
        // Uses the same mask, 0x2a, as checkClockEnd. Calling both brings checksum back to where
        // it was.
        checksum ^= 0x2a;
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
        checksum ^= 0x5c;
        return new Date();
    }

    void checkClockBase() {
        // Same mask, 0x24, as checkClock and currentDateLater.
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

    void throwWrappedMore() {
        checksum ^= 0x10;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        } // end try/catch
    }

    void checkClockEnd() {
        checksum ^= 0x2a;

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

    void checkClockOnce() {
        checksum ^= 0x14;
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

    Date currentDate() {
        checksum ^= 0x42;
        return new Date();
    }

    Date currentDateFinal() {
        checksum ^= 0x35;
        return new Date();
    }

    void throwWrappedTwice() {
        checksum ^= 0x1f;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        } // end try/catch
    }

    void checkClock() {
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

    void spinLoopLater() {
        // The loop runs ten times, with count going from 0 to 10, and leaves nothing behind. Only
        // the checksum change is visible after return.
        checksum ^= 0x48;
        final int goal = 10;
        int count = 0;
        while (count < goal) {
            count++;
        } // end while
    }

    void spinLoopRepeat() {
        // 0x1b appears here, in spinLoopTwice and in checkClockFinal. Calling all three leaves a
        // net 0x1b, because two of them cancel.
        checksum ^= 0x1b;
        final int goal = 10;
        int count = 0;
        while (count < goal) {
            count++;
        } // end while
    }

    void spinLoopMore() {
        checksum ^= 0x31;
        final int goal = 10;
        int count = 0;
        while (count < goal) {
            count++;
        } // end while
    }

    void checkClockLater() {
        // A plain decimal mask: 2 flips a single bit.
        checksum ^= 2;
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

    void throwWrappedNext() {
        checksum ^= 0x0b;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        } // end try/catch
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
        checksum ^= 0x28;
        final int goal = 10;
        int count = 0;
        while (count < goal) {
            count++;
        } // end while
    }

    void spinLoopTwice() {
        checksum ^= 0x1b;
        final int goal = 10;
        int count = 0;
        while (count < goal) {
            count++;
        } // end while
    }

    void spinLoopMost() {
        checksum ^= 0x47;
        final int goal = 10;
        int count = 0;
        while (count < goal) {
            count++;
        } // end while
    }

    void checkClockFinal() {
        checksum ^= 0x1b;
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

    void spinLoopThrice() {
        checksum ^= 0x2f;
        final int goal = 10;
        int count = 0;
        while (count < goal) {
            count++;
        } // end while
    }

    void throwWrappedLater() {
        // 0x37 also appears in spinLoop. Running that method after this throw has been caught
        // undoes this toggle.
        checksum ^= 0x37;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        } // end try/catch
    }

    /**
     * Static, so it cannot reach checksum. The arguments are ignored.
     */
    public static void sayHelloAgain(String[] arguments) {
        System.out.println("Hello");
    }

    void checkClockThrice() {
        checksum ^= 0x47;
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

    void spinLoopAgain() {
        checksum ^= 0x0e;
        final int goal = 10;
        int count = 0;
        while (count < goal) {
            count++;
        } // end while
    }

    void throwWrappedLast() {
        checksum ^= 0x64;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        } // end try/catch
    }

    void spinLoop() {
        checksum ^= 0x37;
        final int goal = 10;
        int count = 0;
        while (count < goal) {
            count++;
        } // end while
    }

    /**
     * Behaves the same as sayHelloAgain: it prints one line, whatever arrays it is given,
     * including null.
     */
    static public void sayHello(String[] args) {
        System.out.println("Hello");
    }

    void spinLoopFinal() {
        checksum ^= 0x23;
        final int goal = 10;
        int count = 0;
        while (count < goal) {
            count++;
        } // end while
    }

    void throwWrappedExtra() {
        checksum ^= 0x52;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        } // end try/catch
    }

    void spinLoopNext() {
        // 0x59 and 0x33 in spinLoopLast give 0x6a when combined. Any mix of calls only ever sets
        // bits below 0x80.
        checksum ^= 0x59;
        final int goal = 10;
        int count = 0;
        while (count < goal) {
            count++;
        } // end while
    }

    void spinLoopLast() {
        checksum ^= 0x33;
        final int goal = 10;
        int count = 0;
        while (count < goal) {
            count++;
        } // end while
    }

}
