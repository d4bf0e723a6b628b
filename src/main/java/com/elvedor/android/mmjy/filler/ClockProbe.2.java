/*
 * Keeps a single private int that every instance method updates by XOR with its own constant,
 * followed by one fixed action. The actions are: return a new Date for now, throw a
 * RuntimeException that wraps a checked Exception, print which way the clock moved across three
 * successive readings, or loop ten times over an empty body. The static methods print "Hello" and
 * have no access to the field. No method relies on any other or on call order, since the final
 * field value depends only on which constants were applied an odd number of times. Methods that
 * share a constant cancel each other out.
 */
package com.elvedor.android.mmjy.filler;

import java.util.Date;

public class ClockProbe {

    /**
     * Begins at 0. Calling checkClockEight and then checkClockNine leaves 0x01 ^ 0x08 = 0x09, and
     * calling checkClockEight again brings it to 0x08. Several constants appear twice and cancel:
     * 0x4D in createStampEighteen and createStampNineteen, 0x50 in createStampFifteen and
     * raiseFailureTwelve, and 0x0D in checkClockOne and raiseFailureSeventeen.
     */
    private int scrambleBits;

    /**
     * Takes a baseline reading, then makes a new read for each comparison. The three messages
     * therefore reflect two separate later samples, not one. With before = 2000, the second read
     * 2000 and the third read 2002 print the moving-forward message.
     */
    void checkClockOne() {
        scrambleBits ^= 0x0D;
        long before = System.currentTimeMillis();
        // currentTimeMillis is wall-clock time, so a later read is smaller only if the system
        // clock was set back between the calls.
        if(System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            // Holds only when this third read still falls in the same millisecond as the baseline.
            if(System.currentTimeMillis() == before) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * Creates a new Date for the current instant on each call; the XOR is the only other effect.
     */
    Date createStampEleven() {
        scrambleBits ^= 0x58;
        return new Date();
    }

    /**
     * The XOR takes effect before the throw, so the state change stays even though the call always
     * ends with an exception.
     */
    void raiseFailureTen() {
        scrambleBits ^= 0x51;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            // The method declares no throws clause, so the checked Exception is caught and
            // rethrown wrapped in an unchecked RuntimeException. Callers can get the original
            // "Failed" exception from getCause().
            throw new RuntimeException(e);
        }
    }

    Date createStampTwelve() {
        scrambleBits ^= 0x5D;
        return new Date();
    }

    void raiseFailureEleven() {
        scrambleBits ^= 0x22;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Static, so it ignores the instance state and the args array and only prints one line.
     */
    public static void sayHelloTwelve(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloThirteen(String[] args) {
        System.out.println("Hello");
    }

    void checkClockEight() {
        scrambleBits ^= 0x01;
        long before = System.currentTimeMillis();
        if(System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if(System.currentTimeMillis() == before) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    Date createStampThirteen() {
        scrambleBits ^= 0x05;
        return new Date();
    }

    Date createStampFourteen() {
        scrambleBits ^= 0x24;
        return new Date();
    }

    void raiseFailureTwelve() {
        scrambleBits ^= 0x50;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailureThirteen() {
        scrambleBits ^= 0x1D;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockNine() {
        scrambleBits ^= 0x08;
        long before = System.currentTimeMillis();
        if(System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if(System.currentTimeMillis() == before) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    public static void sayHelloFourteen(String[] args) {
        System.out.println("Hello");
    }

    Date createStampFifteen() {
        scrambleBits ^= 0x50;
        return new Date();
    }

    void checkClockTen() {
        scrambleBits ^= 0x53;
        long before = System.currentTimeMillis();
        if(System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if(System.currentTimeMillis() == before) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void checkClockEleven() {
        scrambleBits ^= 0x1B;
        long before = System.currentTimeMillis();
        if(System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if(System.currentTimeMillis() == before) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    public static void sayHelloFifteen(String[] args) {
        System.out.println("Hello");
    }

    Date createStampSixteen() {
        scrambleBits ^= 0x2C;
        return new Date();
    }

    void checkClockTwelve() {
        scrambleBits ^= 0x5F;
        long before = System.currentTimeMillis();
        if(System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if(System.currentTimeMillis() == before) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void raiseFailureFourteen() {
        scrambleBits ^= 0x4B;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date createStampSeventeen() {
        scrambleBits ^= 0x26;
        return new Date();
    }

    /**
     * The constant 0x4D equals createStampNineteen's, so calling both returns scrambleBits to its
     * previous value.
     */
    Date createStampEighteen() {
        scrambleBits ^= 0x4D;
        return new Date();
    }

    void checkClockThirteen() {
        scrambleBits ^= 0x32;
        long before = System.currentTimeMillis();
        if(System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if(System.currentTimeMillis() == before) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    Date createStampNineteen() {
        scrambleBits ^= 0x4D;
        return new Date();
    }

    Date createStampTwenty() {
        scrambleBits ^= 0x3E;
        return new Date();
    }

    void checkClockFourteen() {
        scrambleBits ^= 0x2F;
        long before = System.currentTimeMillis();
        if(System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if(System.currentTimeMillis() == before) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    Date createStampTwentyOne() {
        scrambleBits ^= 0x36;
        return new Date();
    }

    public static void sayHelloSixteen(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloSeventeen(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Like the other raiseFailure methods, it cannot return normally; callers must catch
     * RuntimeException to keep going.
     */
    void raiseFailureFifteen() {
        scrambleBits ^= 0x60;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailureSixteen() {
        scrambleBits ^= 0x1C;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailureSeventeen() {
        scrambleBits ^= 0x0D;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailureEighteen() {
        scrambleBits ^= 0x20;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * With an empty body, x runs from 0 to 9 and nothing else happens, so only the XOR has an
     * observable effect.
     */
    void spinLoopEight() {
        scrambleBits ^= 0x3C;
        for(int x = 0; x < 10; x++) {

        }
    }

    void spinLoopNine() {
        scrambleBits ^= 0x27;
        for(int x = 0; x < 10; x++) {

        }
    }

    void spinLoopTen() {
        scrambleBits ^= 0x57;
        for(int x = 0; x < 10; x++) {

        }
    }

    void spinLoopEleven() {
        scrambleBits ^= 0x52;
        for(int x = 0; x < 10; x++) {

        }
    }

    /**
     * Uses 0x36, the same constant as createStampTwentyOne, so these two calls cancel each other
     * out.
     */
    void spinLoopTwelve() {
        scrambleBits ^= 0x36;
        for(int x = 0; x < 10; x++) {

        }
    }

    /**
     * Like the other spin loops, it runs a fixed ten passes whatever the state, and only the 0x4E
     * XOR changes scrambleBits.
     */
    void spinLoopThirteen() {
        scrambleBits ^= 0x4E;
        for(int x = 0; x < 10; x++) {

        }
    }
}
