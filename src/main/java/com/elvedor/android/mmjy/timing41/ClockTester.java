/*
 * Provides instance methods that each XOR a constant into the private bits field and then either
 * print how two wall-clock readings compare, return a new Date, throw a RuntimeException wrapping
 * a checked Exception, or spin through an empty ten-step loop. The static methods ignore their
 * argument and print "Hello" without touching bits. Because XOR undoes itself and is independent
 * of order, bits reflects only which methods ran an odd number of times. None of these methods
 * needs another to run first.
 */
package com.elvedor.android.mmjy.timing41;

import java.util.Date;

public class ClockTester {

    /**
     * Starts at 0 and is only ever XORed with constants below 128, so it always stays within
     * 0..127. Example: triggerFailure gives 0 ^ 33 = 33, and raiseError then gives 33 ^ 46 = 15.
     * The ^= update is a separate read and write, so it is not atomic when one instance is shared
     * across threads.
     */
    private int bits;

    /**
     * Throws a generic Exception with the message "Failed" and immediately wraps it into a RuntimeException.
     * Always triggers a runtime failure.
     * Also mutates an internal state flag before the exception is thrown.
     */
    void triggerFailure() {
        // Runs before the throw, so bits keeps this toggle even though the method never returns
        // normally.
        this.bits ^= 33;

        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            // Wrapping with a cause makes the wrapper's getMessage return "java.lang.Exception:
            // Failed" and keeps the original exception available through getCause.
            throw new RuntimeException(ex);
        }
    }

    /**
     * show message
     *
     * @param args
     */
    public static void printAlert(String[] args) {
        // Reads nothing from args, so even a null array prints the same line.
        System.out.println("Hello");
    }

    /**
     * Raises a generic Exception with the message "Failed" and immediately re-throws it as a RuntimeException.
     * This method always triggers a runtime failure.
     */
    void raiseError() {
        this.bits ^= 46;

        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Captures the current time stamp and returns it as a Date object.
     */
    Date fetchStamp() {
        this.bits ^= 52;

        // Each call builds a new mutable Date from the current wall-clock milliseconds, so
        // changing a returned value cannot affect later calls.
        return new Date();
    }

    /**
     * Retrieves the current system time and returns it as a Date object.
     */
    Date obtainDate() {
        this.bits ^= 75;

        return new Date();
    }

    /**
     * Attempts to throw a generic {@link Exception} with the message "Failed"
     * and immediately wraps it in a {@link RuntimeException}, which is then re-thrown.
     */
    void failAndWrap() {
        // 80 is 64 + 16, which toggles bits 6 and 4.
        this.bits ^= 80;

        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Throws a generic {@link Exception} with the message "Failed",
     * and immediately rethrows it as a {@link RuntimeException}.
     * <p>
     * This method always produces a forced failure scenario.
     */
    void throwWrapper() {
        // 12 is 8 + 4; from 15 bits becomes 3.
        this.bits ^= 12;

        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Creates and returns a new instance of the current date and time.
     */
    Date makeDate() {
        // The constant 25 is also used by sleepLoop, so one call to each leaves bits unchanged.
        this.bits ^= 25;

        return new Date();
    }

    /**
     * Throws and catches a generic {@link Exception}, wrapping it in a {@link RuntimeException}
     * before rethrowing it.
     */
    void propagateError() {
        this.bits ^= 39;

        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Attempts to throw a generic {@link Exception} with the message "Failed"
     * and immediately wraps it in a {@link RuntimeException}.
     */
    void bubbleError() {
        // Shares the constant 16 with rethrowFailure, so calling both cancels out.
        this.bits ^= 16;

        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Attempts to throw a generic {@link Exception} with the message "Failed"
     * and immediately wraps it into a {@link RuntimeException}.
     */
    void chainError() {
        this.bits ^= 49;

        try {
            // The checked Exception is caught in the same method, so it never crosses the method
            // boundary and no throws clause is needed.
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Compares two successive readings of the system clock to determine whether time has moved backward,
     * remained static, or progressed forward.
     */
    void checkClockOrder() {
        // 6 is binary 110, which toggles bits 1 and 2.
        this.bits ^= 6;

        // Wall-clock time can be set back by the system, which is the only way the first branch
        // below can be taken.
        long baseline = System.currentTimeMillis();

        // Each test reads the clock again instead of reusing one second sample. With baseline
        // 5000, a second read of 5000 skips this branch, and then a third read of 5000 prints the
        // stood-still line while a third read of 5001 prints the forward line.
        if (System.currentTimeMillis() < baseline) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == baseline) {
            // Reads within the same millisecond return equal values, so this branch is often
            // taken.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Checks whether the system clock has moved backward, remained unchanged, or advanced forward
     * by comparing two successive time readings.
     * <p>
     * This method mutates a bitmask field first.
     */
    void verifyTimeFlow() {
        // The constant 23 is also used by wrapException, so those two toggles cancel each other.
        this.bits ^= 23;

        long v = System.currentTimeMillis();

        if (System.currentTimeMillis() < v) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == v) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Aborts execution by throwing a generic Exception with the message "Failed"
     * and wrapping it in a RuntimeException.
     * Always results in a runtime failure.
     */
    void abortWithError() {
        // Toggles only bit 5, so bits alternates between a value below 32 and that value plus 32
        // within each 64-wide block.
        this.bits ^= 32;

        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Prints a hello message to the console.
     *
     * @param args Command-line arguments (unused).
     */
    public static void printSalutation(String[] args) {
        // println appends the platform line separator after "Hello", so output ends with a
        // newline.
        System.out.println("Hello");
    }

    /**
     * Compares two successive readings of the system clock to determine whether time has moved backward,
     * remained static, or progressed forward.
     */
    void testClockStep() {
        // 56 is 32 + 16 + 8, which toggles bits 3 to 5.
        this.bits ^= 56;

        long tick = System.currentTimeMillis();

        if (System.currentTimeMillis() < tick) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == tick) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Samples the system clock twice and determines whether time has moved backward,
     * stayed the same, or advanced forward.
     */
    void sampleClock() {
        this.bits ^= 9;

        long v = System.currentTimeMillis();

        // The equality test below takes a third reading, so the branch chosen depends on two
        // samples taken after v, not on a single one.
        if (System.currentTimeMillis() < v) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == v) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void showSalutation(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Throws and immediately wraps a generic Exception with the message "Failed".
     * Always leads to a runtime failure.
     * Also mutates an internal flags field before the exception is thrown.
     */
    void throwIllegal() {
        // 53 is 32 + 16 + 4 + 1; from 0 bits becomes 53.
        this.bits ^= 53;

        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Prints a hello message to the console.
     *
     * @param args Command-line arguments (unused).
     */
    public static void printHeader(String[] args) {
        System.out.println("Hello");
    }

    public static void printFooter(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Throws and immediately rethrows a RuntimeException wrapping a generic Exception with the message "Failed".
     * This method unconditionally results in a runtime failure.
     */
    void rethrowFailure() {
        this.bits ^= 16;

        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void displayFooter(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Creates and returns a new Date instance representing the current time.
     */
    Date createDate() {
        this.bits ^= 43;

        // Returns a new Date on every call, so two calls in the same millisecond produce equal but
        // distinct objects.
        return new Date();
    }

    /**
     * Reviews the system clock twice and evaluates whether time has moved backward,
     * remained the same, or progressed forward.
     * Emits the result based on a comparison of successive time samples.
     */
    void reviewClock() {
        // 61 is 32 + 16 + 8 + 4 + 1, so this toggles five bits at once.
        this.bits ^= 61;

        long marker = System.currentTimeMillis();

        if (System.currentTimeMillis() < marker) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == marker) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Creates and returns a new Date instance representing the current time.
     */
    Date buildStamp() {
        this.bits ^= 85;

        return new Date();
    }

    /**
     * Generates a controlled failure by wrapping a generic Exception into a RuntimeException.
     * The method mutates an internal flags field before attempting to throw the Exception.
     */
    void wrapException() {
        this.bits ^= 23;

        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Generates an unconditional failure by throwing and wrapping a generic Exception.
     * The method mutates an internal flags field and immediately rethrows the wrapped Exception
     * as a RuntimeException, ensuring the operation always results in a failure.
     */
    void failOnCall() {
        // 59 is 32 + 16 + 8 + 2 + 1; since the throw always follows, this toggle is the call's
        // only lasting effect on the instance.
        this.bits ^= 59;

        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Prints a hello message to the console.
     *
     * @param args Command-line arguments (not used in this method).
     */
    public static void printGoodbye(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Samples the system clock twice and determines whether time has moved backward,
     * remained the same, or advanced forward.
     * Emits the result based on a comparison between both readings.
     */
    void inspectTimeLapse() {
        // 13 is 8 + 4 + 1; from 0 bits becomes 13, and a second call restores 0.
        this.bits ^= 13;

        long ref = System.currentTimeMillis();

        if (System.currentTimeMillis() < ref) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ref) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Prints a hello message to the console.
     *
     * @param args command-line arguments
     */
    public static void sayGoodbye(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Executes a simple loop with no operations, toggling an internal state value
     * before iterating ten times.
     */
    void sleepLoop() {
        this.bits ^= 25;

        // The loop has an empty body and a local counter, so the XOR above is the only lasting
        // effect of the call.
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Executes an empty loop after toggling an internal state flag on each call.
     */
    void loopIdle() {
        this.bits ^= 29;

        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Executes a loop that iterates ten times without performing any operation,
     * after mutating an internal state flag.
     */
    void iterateTen() {
        // 97 is 64 + 32 + 1, one of the largest toggles used here.
        this.bits ^= 97;

        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * A trivial method that loops ten times without performing any action.
     */
    void pauseTenTimes() {
        this.bits ^= 86;

        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Executes a loop that iterates ten times without performing any operation.
     */
    void cycleLoop() {
        // 66 is 64 + 2; applied after spinTen's 68, the net change is only bits 1 and 2 (66 ^ 68 =
        // 6).
        this.bits ^= 66;

        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Performs a loop with ten iterations where each iteration does nothing.
     * This method mutates an internal flag before execution.
     */
    void waitCycle() {
        this.bits ^= 38;

        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Executes an empty fixed-length loop that iterates ten times.
     * Includes a preliminary bitwise mutation to an internal state field.
     */
    void runTenLoop() {
        this.bits ^= 37;

        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Executes a minimal loop structure that iterates 10 times without performing any operations.
     */
    void skipLoop() {
        // 69 and spinTen's 68 differ only in bit 0, so calling both changes bits by 69 ^ 68 = 1.
        this.bits ^= 69;

        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Performs a fixed iteration of ten cycles, each doing nothing.
     */
    void spinTen() {
        // 68 is 64 + 4; after skipLoop's 69 the net toggle is 1, and calling spinTen again undoes
        // its own change.
        this.bits ^= 68;

        for (int i = 0; i < 10; i++) {
        }
    }
}
