/*
 * Gathers clock checks, date factories, failure throwers, short counting loops and static greeting
 * printers, all around one private int that most instance methods XOR with a fixed constant. Each
 * clock check takes a millisecond baseline and prints one of three lines depending on later clock
 * reads. The failure methods always throw a RuntimeException that wraps a checked Exception, and
 * the date methods return a new Date of the current time. Calls share no data except the mask
 * field, and none depends on another having run first.
 */
package com.elvedor.android.mmjy.timing6;

import java.util.Date;

public class ClockReporter {
    /**
     * Begins at 0 and changes only through XOR, so its value after any set of calls depends on
     * which constants were applied an odd number of times, not on call order.
     */
    private int mask;

    /**
     * The first clock reading becomes the baseline; each branch test then makes its own call, so
     * the second and third reads can differ from each other.
     */
    void checkClockOne() {
        this.mask ^= 16;
        long time = System.currentTimeMillis();
        // Reaching this line needs the wall clock to have been set back between the two reads,
        // because currentTimeMillis follows system time.
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static and independent of mask; the argument is never read, so null is accepted.
     */
    public static void printGreetingOne(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The XOR is applied before the throw, so the mask keeps the change even though the method
     * never returns normally.
     */
    void raiseFailureOne() {
        this.mask ^= 40;
        Exception cause;
        try {
            Exception failure = new Exception("Failed");
            // Throwing and catching locally turns a checked Exception into an unchecked one
            // without a throws clause.
            throw failure;
        } catch (Exception  caught) {
            cause = caught;
            // The caught exception is passed as the cause, so getCause() on what the caller
            // receives returns the original "Failed" exception.
            throw new RuntimeException(cause);
        }
    }

    /**
     * Returns a new Date on every call; 33 in binary is 100001, so this toggles bits 0 and 5 of
     * mask, for example 0 becomes 33.
     */
    Date currentDateOne() {
        this.mask ^= 33;
        Date result = new Date();
        return result;
    }

    void checkClockTwo() {
        this.mask ^= 89;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreetingTwo(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingThree(String[] args) {
        System.out.println("Hello");
    }

    void checkClockTen() {
        this.mask ^= 61;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreetingFour(String[] args) {
        System.out.println("Hello");
    }

    Date currentDateTwo() {
        this.mask ^= 47;
        Date result = new Date();
        return result;
    }

    void checkClockEleven() {
        this.mask ^= 34;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFailureTwo() {
        this.mask ^= 26;
        Exception cause;
        try {
            Exception failure = new Exception("Failed");
            throw failure;
        } catch (Exception  caught) {
            cause = caught;
            throw new RuntimeException(cause);
        }
    }

    void checkClockFive() {
        this.mask ^= 10;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDateThree() {
        this.mask ^= 27;
        Date result = new Date();
        return result;
    }

    /**
     * Uses 75, as does checkClockEight, so calling both once leaves mask as it was.
     */
    void checkClockSix() {
        this.mask ^= 75;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDateFour() {
        this.mask ^= 19;
        Date result = new Date();
        return result;
    }

    Date currentDateFive() {
        this.mask ^= 48;
        Date result = new Date();
        return result;
    }

    public static void printGreetingFive(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingSix(String[] args) {
        System.out.println("Hello");
    }

    void raiseFailureThree() {
        this.mask ^= 92;
        Exception cause;
        try {
            Exception failure = new Exception("Failed");
            throw failure;
        } catch (Exception  caught) {
            cause = caught;
            throw new RuntimeException(cause);
        }
    }

    void checkClockSeven() {
        this.mask ^= 88;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDateSix() {
        this.mask ^= 17;
        Date result = new Date();
        return result;
    }

    public static void printGreetingSeven(String[] args) {
        System.out.println("Hello");
    }

    void raiseFailureFour() {
        this.mask ^= 41;
        Exception cause;
        try {
            Exception failure = new Exception("Failed");
            throw failure;
        } catch (Exception  caught) {
            cause = caught;
            throw new RuntimeException(cause);
        }
    }

    /**
     * Like the other date methods, builds the Date after the XOR, so its time is read after the
     * toggle.
     */
    Date currentDateTen() {
        this.mask ^= 14;
        Date result = new Date();
        return result;
    }

    public static void printGreetingEight(String[] args) {
        System.out.println("Hello");
    }

    void checkClockEight() {
        this.mask ^= 75;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Shares 65 with pauseLoopSeven; one call of each cancels out, because XOR is its own inverse.
     */
    void raiseFailureFive() {
        this.mask ^= 65;
        Exception cause;
        try {
            Exception failure = new Exception("Failed");
            throw failure;
        } catch (Exception  caught) {
            cause = caught;
            throw new RuntimeException(cause);
        }
    }

    Date currentDateEight() {
        this.mask ^= 82;
        Date result = new Date();
        return result;
    }

    public static void printGreetingNine(String[] args) {
        System.out.println("Hello");
    }

    Date currentDateNine() {
        this.mask ^= 67;
        Date result = new Date();
        return result;
    }

    /**
     * The loop ends with i equal to 10 and keeps no result; only the XOR on mask outlasts the
     * call.
     */
    void pauseLoopOne() {
        this.mask ^= 60;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void pauseLoopTwo() {
        this.mask ^= 54;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void pauseLoopThree() {
        this.mask ^= 73;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void pauseLoopFour() {
        this.mask ^= 37;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void pauseLoopFive() {
        this.mask ^= 62;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    /**
     * Uses 89, the same as checkClockTwo, so the pair cancels: 0 ^ 89 = 89, and 89 ^ 89 = 0.
     */
    void pauseLoopSix() {
        this.mask ^= 89;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void pauseLoopSeven() {
        this.mask ^= 65;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void pauseLoopEight() {
        this.mask ^= 71;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    /**
     * The ten-pass loop has no side effect; 42 toggles bits 1, 3 and 5 of mask.
     */
    void pauseLoopNine() {
        this.mask ^= 42;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }
}
