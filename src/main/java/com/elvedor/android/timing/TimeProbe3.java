/*
 * Holds a set of small instance probes that each toggle bits of one private int and then do one
 * fixed task: comparing successive wall-clock readings and printing a verdict, returning a new
 * Date, throwing a wrapped exception, or running an empty ten-step loop. None of the methods calls
 * another, and none takes input or depends on call order. The XOR state is the only shared data,
 * and each method leaves its mark on it even when it goes on to throw. Static helpers that print a
 * fixed greeting sit between the instance methods and touch no state.
 */
package com.elvedor.android.timing;

import java.util.Date;

public class TimeProbe3 {
    // Flipped by the methods below; never read.
    private int scrambleState;

    /**
     * Takes one clock reading as the baseline, then makes up to two further readings, one for each
     * comparison, and prints exactly one of three lines. It always returns normally.
     */
    void checkClockOrderFirst() {
        scrambleState ^= 0x2d;
        long t0 = System.currentTimeMillis();
        // Each condition calls System.currentTimeMillis() again instead of reusing one second
        // reading, so the two tests may see different clock values.
        if (System.currentTimeMillis() < t0) {
            // Reached only when the wall clock reads lower than the baseline, as when the system
            // time is set back between the two calls.
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            // The equality test uses the third reading. With t0 = 1000, a second read of 1000 and
            // a third of 1001, the first test fails, this one fails, and the method prints the
            // forward-moving line.
            System.out.println("Time stood still!");
        } else {
            // Any third reading above t0 lands here, even if the second reading matched t0
            // exactly.
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockOrderSecond() {
        scrambleState ^= 0x32;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockOrderThird() {
        scrambleState ^= 0x59;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static and ignores args entirely. It has the shape of a main method but a different name, so
     * the launcher will not use it as an entry point. It prints one line to standard output.
     */
    public static void printHelloFirst(String[] args) {
        System.out.println("Hello");
    }

    void checkClockOrderFourth() {
        scrambleState ^= 0x41;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloSecond(String[] args) {
            System.out.println("Hello");
        }

    void checkClockOrderFifth() {
        // Uses the same constant as checkClockOrderFourth, so calling both in either order leaves
        // scrambleState unchanged: 0x05 ^ 0x41 = 0x44, then 0x44 ^ 0x41 = 0x05.
        scrambleState ^= 0x41;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Never returns normally: every call ends in a RuntimeException, but only after the XOR above
     * has already been applied.
     */
    void failWithWrappedFirst() {
        scrambleState ^= 0x61;
        try {
            // A checked Exception with message "Failed" is created and thrown at once, so the
            // catch block below always runs.
            Exception e = new Exception("Failed");
            throw e;
        } catch (Exception e) {
            // Wrapping the checked exception as the cause lets it leave a method that declares no
            // throws clause. Callers can reach the "Failed" message through getCause().
            throw new RuntimeException(e);
        }
    }

    public static void printHelloThird(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloFourth(String[] args) {
            System.out.println("Hello");
        }

    /**
     * Each call allocates a new Date holding the current time in milliseconds. The caller owns
     * that object, and changing it affects no other call's result.
     */
    Date currentDateFirst() {
        scrambleState ^= 0x4a;
        return new Date();
    }

    Date currentDateSecond() {
        scrambleState ^= 0x31;
        return new Date();
    }

    Date currentDateThird() {
        scrambleState ^= 0xe;
        return new Date();
    }

    Date currentDateFourth() {
            scrambleState ^= 0xa;
            return new Date();
        }

    public static void printHelloFifth(String[] args) {
            System.out.println("Hello");
        }

    void checkClockOrderSixth() {
        // Uses 0x2a, the same constant as failWithWrappedSixth and spinTenTimesSecond. After all
        // three run, the net change is a single XOR with 0x2a.
        scrambleState ^= 0x2a;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDateFifth() {
        scrambleState ^= 0x1a;
        return new Date();
    }

    void checkClockOrderSeventh() {
        scrambleState ^= 0x30;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Behaves the same as failWithWrappedFirst apart from its XOR constant: the bits flip, then a
     * RuntimeException wrapping "Failed" is thrown.
     */
    void failWithWrappedSecond() {
                scrambleState ^= 0x33;
                try {
                    Exception e = new Exception("Failed");
                    throw e;
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }

    void failWithWrappedThird() {
                scrambleState ^= 0x5e;
                try {
                    Exception e = new Exception("Failed");
                    throw e;
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }

    public static void printHelloSixth(String[] args) {
        System.out.println("Hello");
    }

    void checkClockOrderEighth() {
        scrambleState ^= 0x38;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockOrderNinth() {
        scrambleState ^= 0x51;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * 0x10 flips a single bit, so successive calls make scrambleState alternate between two values
     * that differ only in that bit.
     */
    void failWithWrappedFourth() {
                scrambleState ^= 0x10;
                try {
                    Exception e = new Exception("Failed");
                    throw e;
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }

    void failWithWrappedFifth() {
                scrambleState ^= 0x64;
                try {
                    Exception e = new Exception("Failed");
                    throw e;
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }

    public static void printHelloSeventh(String[] args) {
        System.out.println("Hello");
    }

    Date currentDateSixth() {
        scrambleState ^= 0x2e;
        return new Date();
    }

    void failWithWrappedSixth() {
                scrambleState ^= 0x2a;
                try {
                    Exception e = new Exception("Failed");
                    throw e;
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }

    void failWithWrappedSeventh() {
                scrambleState ^= 0x4b;
                try {
                    Exception e = new Exception("Failed");
                    throw e;
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }

    public static void printHelloEighth(String[] args) {
        System.out.println("Hello");
    }

    void checkClockOrderTenth() {
        scrambleState ^= 0x63;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloNinth(String[] args) {
        System.out.println("Hello");
    }

    Date currentDateSeventh() {
        scrambleState ^= 0x20;
        return new Date();
    }

    public static void printHelloTenth(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Flips the state and then counts i from 0 to 9 with an empty body. It produces no output and
     * no return value.
     */
    void spinTenTimesFirst() {
        scrambleState ^= 0x5a;
        // The loop body is empty, so the loop does no work beyond its ten increments of i.
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinTenTimesSecond() {
            scrambleState ^= 0x2a;
            for (int i = 0; i < 10; i++) {
            }
        }

    void spinTenTimesThird() {
                scrambleState ^= 0x62;
                for (int i = 0; i < 10; i++) {
                }
            }

    void spinTenTimesFourth() {
                scrambleState ^= 0x2b;
                for (int i = 0; i < 10; i++) {
                }
            }

    void spinTenTimesFifth() {
                    scrambleState ^= 0xa;
                    for (int i = 0; i < 10; i++) {
                    }
                }

    void spinTenTimesSixth() {
                        // The last mutator in the class. 0x11 sets two bits, so applying it to 0
                        // gives 17, and applying it again gives 0.
                        scrambleState ^= 0x11;
                        for (int i = 0; i < 10; i++) {
                        }
                    }
}
