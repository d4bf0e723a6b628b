/*
 * Probes the system clock and the exception path through small package-private methods, each of
 * which first XORs its own constant into the private state field. After that a method either
 * prints the result of comparing two or three System.currentTimeMillis readings, returns a new
 * Date, throws a wrapped exception or runs an empty ten-step loop. The static sayHello methods
 * stand apart: they print a fixed line and touch no instance data. The methods share only state
 * and need no call order, because XOR is commutative, so the final value depends only on which
 * methods ran an odd number of times.
 */
package com.elvedor.android.mmjy.timing24;

import java.util.Date;

public class ClockProbe {
    /**
     * Starts at 0 and is changed only by XOR with constants below 0x80, so it stays within 0 to
     * 0x7f; for example throwWrapped1 then compareClock1 gives 0x4c ^ 0x16 = 0x5a, and running
     * either of them again removes its bits.
     */
    private int state;

    void throwWrapped1() {
	// The toggle runs before the throw, so the change to state stays even though the caller only
	// sees an exception.
	state ^= 0x4c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Always ends in an unchecked RuntimeException whose getCause() is the checked
            // Exception with message "Failed", so callers need no throws clause but must still
            // expect the failure.
            throw new RuntimeException(e);
        }
    }

    /**
     * Ignores args and reads no fields, so it can be called statically with any array, even null.
     */
    public static void sayHello1(String[] args) {
	
        System.out.println("Hello");
    }

    void compareClock1() {
	state ^= 0x16;
        // Each later comparison calls currentTimeMillis again, so every branch tests a new reading
        // against start rather than one shared sample.
        long start = System.currentTimeMillis();
        // Taken only if the wall clock is set back between the two reads, because
        // currentTimeMillis follows the system clock and is not monotonic.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate1() {
	state ^= 0x3e;
        // Each call builds a new Date holding the current time in milliseconds, so a caller that
        // changes it does not change what later calls return.
        return new Date();
    }

    void compareClock2() {
	state ^= 0x33;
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
	// Uses the same constant 0x2e as compareClock10, so calling these two once each leaves state
	// as it was.
	state ^= 0x2e;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrapped2() {
	state ^= 0x1a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHello2(String[] args) {
	
        System.out.println("Hello");
    }

    Date currentDate2() {
	state ^= 0x5b;
        return new Date();
    }

    public static void sayHello3(String[] args) {
	
        System.out.println("Hello");
    }

    Date currentDate3() {
	state ^= 0x33;
        return new Date();
    }

    void throwWrapped3() {
	state ^= 0x37;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHello4(String[] args) {
	
        System.out.println("Hello");
    }

    public static void sayHello5(String[] args) {
	
        System.out.println("Hello");
    }

    void compareClock4() {
	state ^= 0x1c;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrapped4() {
	state ^= 0x5f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHello6(String[] args) {
	
        System.out.println("Hello");
    }

    public static void sayHello7(String[] args) {
	
        System.out.println("Hello");
    }

    void compareClock5() {
	state ^= 0x5e;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClock6() {
	state ^= 0x61;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate4() {
	state ^= 0x19;
        return new Date();
    }

    Date currentDate5() {
	// currentDate6 XORs the same 0x59, so calling both once cancels out: 0x5a ^ 0x59 ^ 0x59 =
	// 0x5a.
	state ^= 0x59;
        return new Date();
    }

    public static void sayHello8(String[] args) {
	
        System.out.println("Hello");
    }

    public static void sayHello9(String[] args) {
	
        System.out.println("Hello");
    }

    Date currentDate6() {
	state ^= 0x59;
        return new Date();
    }

    void compareClock7() {
	state ^= 0x1e;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrapped5() {
	state ^= 0x51;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate7() {
	state ^= 0x40;
        return new Date();
    }

    void compareClock8() {
	state ^= 0x58;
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
	state ^= 0x23;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrapped6() {
	// 0x02 flips only bit 1, so a state of 0x5a becomes 0x58 and a state of 0x58 becomes 0x5a
	// again.
	state ^= 0x02;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void compareClock10() {
	state ^= 0x2e;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClock11() {
	state ^= 0x50;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinLoop1() {
	state ^= 0x1a;
        // The loop body is empty, so apart from the XOR above the method has no effect on the
        // object; i only counts from 0 to 9.
        for (int i = 0; i < 10; i++) {
	}
    }

    void spinLoop2() {
	state ^= 0x26;
        for (int i = 0; i < 10; i++) {
	}
    }

    void spinLoop3() {
	state ^= 0x23;
        for (int i = 0; i < 10; i++) {
	}
    }

    void spinLoop4() {
	state ^= 0x0a;
        for (int i = 0; i < 10; i++) {
	}
    }

    void spinLoop5() {
	state ^= 0x09;
        for (int i = 0; i < 10; i++) {
	}
    }

    void spinLoop6() {
	state ^= 0x08;
        for (int i = 0; i < 10; i++) {
	}
    }

    void spinLoop7() {
	// 0x0b flips bits 0, 1 and 3 together; from 0 the state becomes 0x0b, and a second call
	// returns it to 0.
	state ^= 0x0b;
        for (int i = 0; i < 10; i++) {
	}
    }

    /**
     * args is never read, so null or an empty array works; the output is one Hello line, the same
     * as every other print method here.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    void checkClockSkew() {
        state ^= 86;
        // Only this first reading is kept; the if and the else-if each take a new reading, so the
        // three messages compare start against up to two different later values.
        long start = System.currentTimeMillis();
        // Example: start = 1000, and the first re-read gives 1000, so this branch is skipped. If
        // the clock then ticks and the second re-read gives 1001, the equality fails and the
        // forward message prints. The first message needs the wall clock to step backward, as
        // after a system time change.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else
            System.out.println("Ok, time still moving forward");
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    void throwFailure() {
        // The mask is applied before the throw, so a caller that catches the exception still finds
        // state changed.
        state ^= 56;
        try {
            // Caught at once and wrapped, so callers always get a RuntimeException whose cause is
            // this Exception with message Failed. No throws clause is needed, and the method never
            // returns normally.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printSalute(String[] args) {
        System.out.println("Hello");
    }

    void verifyClockOrder() {
        state ^= 67;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else
            System.out.println("Ok, time still moving forward");
    }

    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    public static void printMessage(String[] args) {
        System.out.println("Hello");
    }

    public static void printIntro(String[] args) {
        System.out.println("Hello");
    }

    void raiseError() {
        state ^= 34;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void compareClockTicks() {
        state ^= 17;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else
            System.out.println("Ok, time still moving forward");
    }

    void inspectClock() {
        state ^= 99;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else
            System.out.println("Ok, time still moving forward");
    }

    public static void printSignature(String[] args) {
        System.out.println("Hello");
    }

    void forceException() {
        state ^= 53;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void triggerFailure() {
        state ^= 50;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate() {
        // Returns a new Date set to the current millisecond on each call; Date is mutable, so a
        // caller changing it affects no other caller's result.
        state ^= 3;
        return new Date();
    }

    void monitorTime() {
        state ^= 45;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else
            System.out.println("Ok, time still moving forward");
    }

    void trackTimeFlow() {
        state ^= 73;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else
            System.out.println("Ok, time still moving forward");
    }

    Date snapshotDate() {
        state ^= 93;
        return new Date();
    }

    Date nowDate() {
        state ^= 10;
        return new Date();
    }

    void abortWithError() {
        state ^= 83;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void reportTimeStatus() {
        state ^= 1;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else
            System.out.println("Ok, time still moving forward");
    }

    public static void printFarewell(String[] args) {
        System.out.println("Hello");
    }

    public static void printHeader(String[] args) {
        System.out.println("Hello");
    }

    void throwWrapped() {
        state ^= 89;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void crashWithException() {
        state ^= 6;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void rethrowFailure() {
        // Mask 3 is shared with currentDate, so one call of each leaves state as it was: 5 ^ 3 =
        // 6, then 6 ^ 3 = 5.
        state ^= 3;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void signalFailure() {
        state ^= 42;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockStep() {
        state ^= 91;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else
            System.out.println("Ok, time still moving forward");
    }

    Date dateStamp() {
        state ^= 56;
        return new Date();
    }

    Date issueDate() {
        state ^= 28;
        return new Date();
    }

    Date provideDate() {
        state ^= 43;
        return new Date();
    }

    void idleSpin() {
        state ^= 60;
        // The body is empty and i stays local, so after the XOR the method only counts to ten and
        // returns, printing and returning nothing.
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseBriefly() {
        state ^= 84;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWait() {
        state ^= 79;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitCycles() {
        state ^= 37;
        for (int i = 0; i < 10; i++) {
        }
    }

    void burnCycles() {
        state ^= 10;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseLoop() {
        state ^= 17;
        for (int i = 0; i < 10; i++) {
        }
    }

    void delayLoop() {
        // Mask 53 also appears in forceException; the two calls cancel, x ^ 53 ^ 53 = x.
        state ^= 53;
        for (int i = 0; i < 10; i++) {
        }
    }
}
