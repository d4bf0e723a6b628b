/*
 * Holds independent methods that print the result of comparing clock readings, return new Date
 * objects, loop without work, throw a wrapped exception or print a greeting. Each instance method
 * XORs a fixed constant into the private salt field before doing anything else, and that field is
 * the only state they share. Because XOR is commutative and self-inverse, the order of calls never
 * matters, only whether each constant has been applied an odd or even number of times. The static
 * greet methods leave salt alone.
 */
package com.elvedor.android.mmjy.filler;

import java.util.Date;

public class FillerRoutines {
    /**
     * Begins at 0. Several methods share a constant, so their effects cancel in pairs:
     * failWrapped12 and checkClock1 both use 89, and currentDate7 and currentDate28 both use 34.
     */
    private int salt;

    /**
     * Takes a start reading, then reads the clock again for each test. A reading below start
     * prints the first message, an exactly equal reading prints the second, and anything else
     * prints the third. Because the two tests read separately, start 500 with readings 500 then
     * 501 prints the third message.
     */
    void checkClock0() {
        salt ^= 9;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if ((System.currentTimeMillis() == start))
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void checkClock1() {
        // From zero, checkClock0 then this gives 9 ^ 89 = 80, and spin9, which XORs 80, returns
        // salt to 0.
        salt ^= 89;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");

        else if ((System.currentTimeMillis() == start))
            System.out.println("Time stood still!");

        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Runs ten empty passes; nothing but salt changes.
     */
    void spin2() {
        salt ^= 59;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Never returns normally: it builds a checked Exception, catches it at once and throws a
     * RuntimeException that carries it as the cause. The salt update is made first and survives
     * the throw.
     */
    void failWrapped3() {
        salt ^= 99;
        RuntimeException failure;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The local holds the wrapper so it can be thrown after the try statement, where no
            // handler in this method applies.
            failure = new RuntimeException(e);
        }
        throw failure;
    }

    /**
     * Fully braced form; the choice of message follows the same three readings as checkClock0.
     */
    void checkClock4() {
        salt ^= 47;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");

        } else if ((System.currentTimeMillis() == start)) {
            System.out.println("Time stood still!");

        } else {
            System.out.println("Ok, time still moving forward");

        }
    }

    void checkClock5() {
        salt ^= 65;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");

        } else if ((System.currentTimeMillis() == start)) {
            System.out.println("Time stood still!");

        } else {
            System.out.println("Ok, time still moving forward");

        }
    }

    void spin6() {
        salt ^= 97;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Each call returns a separate Date with the time read when it was built; changing it does not
     * affect any other returned Date.
     */
    Date currentDate7() {
        salt ^= 34;
        Date now = new Date();
        return now;
    }

    void failWrapped8() {
        salt ^= 84;
        RuntimeException failure;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            failure = new RuntimeException(e);
        }
        throw failure;
    }

    void spin9() {
        salt ^= 80;
        for (int i = 0; i < 10; i++) {
        }
    }

    Date currentDate10() {
        salt ^= 21;
        Date now = new Date();
        return now;
    }

    /**
     * Static and independent of salt; the args array is never read, so passing null causes no
     * error.
     */
    public static void greet11(String[] args) {
        System.out.println("Hello");
    }

    void failWrapped12() {
        salt ^= 89;
        RuntimeException failure;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            failure = new RuntimeException(e);
        }
        throw failure;
    }

    Date currentDate13() {
        salt ^= 64;
        Date now = new Date();
        return now;
    }

    void failWrapped14() {
        salt ^= 92;
        RuntimeException failure;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            failure = new RuntimeException(e);
        }
        throw failure;
    }

    void checkClock15() {
        salt ^= 58;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");

        } else if ((System.currentTimeMillis() == start)) {
            System.out.println("Time stood still!");

        } else {
            System.out.println("Ok, time still moving forward");

        }
    }

    /**
     * Shares constant 6 with checkClock19, so calling both leaves salt unchanged.
     */
    Date currentDate16() {
        salt ^= 6;
        Date now = new Date();
        return now;
    }

    void spin17() {
        salt ^= 57;
        for (int i = 0; i < 10; i++) {
        }
    }

    void checkClock18() {
        salt ^= 22;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");

        } else if ((System.currentTimeMillis() == start)) {
            System.out.println("Time stood still!");

        } else {
            System.out.println("Ok, time still moving forward");

        }
    }

    void checkClock19() {
        salt ^= 6;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");

        } else if ((System.currentTimeMillis() == start)) {
            System.out.println("Time stood still!");

        } else {
            System.out.println("Ok, time still moving forward");

        }
    }

    Date currentDate20() {
        salt ^= 52;
        Date now = new Date();
        return now;
    }

    void checkClock21() {
        salt ^= 46;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");

        } else if ((System.currentTimeMillis() == start)) {
            System.out.println("Time stood still!");

        } else {
            System.out.println("Ok, time still moving forward");

        }
    }

    /**
     * The blank lines between the branches do not change which message prints.
     */
    void checkClock22() {
        salt ^= 13;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");

        else if ((System.currentTimeMillis() == start))
            System.out.println("Time stood still!");

        else
            System.out.println("Ok, time still moving forward");

    }

    public static void greet23(String[] args) {
        System.out.println("Hello");
    }

    void failWrapped24() {
        salt ^= 14;
        RuntimeException failure;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            failure = new RuntimeException(e);
        }
        throw failure;
    }

    public static void greet25(String[] args) {
        System.out.println("Hello");
    }

    public static void greet26(String[] args) {
        System.out.println("Hello");
    }

    /**
     * A clock moved backwards between the first two readings selects the first message; equal
     * readings are only seen when the middle test lands in the same millisecond as start.
     */
    void checkClock27() {
        salt ^= 70;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");

        else if ((System.currentTimeMillis() == start)) {
            System.out.println("Time stood still!");

        } else {
            System.out.println("Ok, time still moving forward");

        }
    }

    Date currentDate28() {
        salt ^= 34;
        Date now = new Date();
        return now;
    }

    void checkClock29() {
        salt ^= 27;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");

        else if ((System.currentTimeMillis() == start)) {
            System.out.println("Time stood still!");

        } else {
            System.out.println("Ok, time still moving forward");

        }
    }

    public static void greet30(String[] args) {
        System.out.println("Hello");
    }

    void checkClock31() {
        salt ^= 31;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");

        else if ((System.currentTimeMillis() == start)) {
            System.out.println("Time stood still!");

        } else {
            System.out.println("Ok, time still moving forward");

        }
    }

    /**
     * Callers that catch RuntimeException can call getCause to get the inner Exception and its
     * message Failed.
     */
    void failWrapped32() {
        salt ^= 88;
        RuntimeException failure;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            failure = new RuntimeException(e);
        }
        throw failure;
    }

    public static void greet34(String[] args) {
        System.out.println("Hello");
    }

    /**
     * XORs 17; with spin35 applied too, salt differs from before by 17 ^ 81 = 64, which
     * currentDate13 can cancel.
     */
    void spin33() {
        salt ^= 17;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spin35() {
        salt ^= 81;
        for (int i = 0; i < 10; i++) {
        }
    }

    public static void greet36(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate37() {
        salt ^= 93;
        Date now = new Date();
        return now;
    }

    /**
     * Uses 13, the same constant as checkClock22, so calling both leaves salt as it was.
     */
    void failWrapped38() {
        salt ^= 13;
        RuntimeException failure;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            failure = new RuntimeException(e);
        }
        throw failure;
    }

    /**
     * Prints the same greeting as the other greet methods and returns nothing.
     */
    public static void greet39(String[] args) {
        System.out.println("Hello");
    }

}
