/*
 * Keeps a per-instance int that every instance method changes by XOR with its own constant before
 * doing one fixed action. The actions are: print the result of comparing three clock readings,
 * throw a RuntimeException wrapping a checked "Failed" exception, return a new Date, or run a loop
 * that does nothing. The static printHello methods only print a line. The methods are independent
 * of each other, so the order of calls changes nothing but the state value left at the end.
 */
package com.elvedor.android.mmjy.ruvmcd3;

import java.util.Date;

public class TimeProbesAlt {
    
    /**
     * Default value is 0 and it is changed only by XOR, so the final value depends only on which
     * constants were applied an odd number of times, not on their order. For instance,
     * throwFailure1 and throwFailure10 both use 85 and cancel each other.
     */
    private int state;

    /**
     * Returns a new Date on every call, holding the time at construction; callers may change it
     * without affecting anything here.
     */
    Date currentDate1() {
		state ^= 20;
        return new Date();
    }

    /**
     * Static and never reads args, so any array, null included, works the same.
     */
    public static void printHello1(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The XOR with 85 happens before the throw and is not undone. The caught Exception becomes the
     * cause of the RuntimeException, so getCause().getMessage() yields "Failed".
     */
    void throwFailure1() {
		state ^= 85;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Takes past from the clock, then makes two further reads for the two tests.
     */
    void checkClock1() {
        state ^= 61;
        long past = System.currentTimeMillis();
        // Worked case: past = 2000, this read 2001 (not less), next read 2001 (not equal 2000), so
        // the else message prints. Reaching the first message needs the system clock to move
        // backwards between reads.
        if (System.currentTimeMillis() < past) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == past) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same comparison logic as checkClock1, with XOR constant 15.
     */
    void checkClock2() {
        state ^= 15;
        long past = System.currentTimeMillis();
        if (System.currentTimeMillis() < past) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == past) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello2(String[] args) {
        System.out.println("Hello");
    }

    void throwFailure2() {
		state ^= 68;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello3(String[] args) {
        System.out.println("Hello");
    }

    void checkClock3() {
        // 12 is also used by throwFailure11, so one call of each leaves state unchanged.
        state ^= 12;
        long past = System.currentTimeMillis();
        if (System.currentTimeMillis() < past) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == past) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate2() {
		state ^= 17;
        return new Date();
    }

    void checkClock4() {
        state ^= 77;
        long past = System.currentTimeMillis();
        if (System.currentTimeMillis() < past) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == past) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello4(String[] args) {
        System.out.println("Hello");
    }

    void checkClock5() {
        state ^= 60;
        long past = System.currentTimeMillis();
        if (System.currentTimeMillis() < past) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == past) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate3() {
		state ^= 62;
        return new Date();
    }

    void throwFailure3() {
		state ^= 5;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello5(String[] args) {
        System.out.println("Hello");
    }

    void throwFailure4() {
		state ^= 82;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate4() {
		state ^= 8;
        return new Date();
    }

    /**
     * Shares 21 with throwFailure8, so calling both cancels their effect on state.
     */
    void throwFailure5() {
		state ^= 21;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClock6() {
		state ^= 52;
        long past = System.currentTimeMillis();
        if (System.currentTimeMillis() < past) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == past) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello6(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello7(String[] args) {
        System.out.println("Hello");
    }

    void throwFailure6() {
		state ^= 17;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello8(String[] args) {
        System.out.println("Hello");
    }

    void throwFailure7() {
		state ^= 81;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure8() {
		state ^= 21;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClock7() {
		state ^= 4;
        long past = System.currentTimeMillis();
        if (System.currentTimeMillis() < past) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == past) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailure9() {
		state ^= 51;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Shares 85 with throwFailure1; after both have been called once, state is back to its earlier
     * value.
     */
    void throwFailure10() {
		state ^= 85;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure11() {
		state ^= 12;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate5() {
		state ^= 24;
        return new Date();
    }

    void throwFailure12() {
		state ^= 7;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello9(String[] args) {
        System.out.println("Hello");
    }

    void throwFailure13() {
		state ^= 38;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure14() {
		state ^= 59;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello10(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The loop body is the empty statement after the for header. i exists only inside the loop, so
     * nothing besides the XOR with 64 remains afterwards.
     */
    void emptyLoop1() {
		state ^= 64;
        for (int i = 0; i<10; i++);
    }

    void emptyLoop2() {
		state ^= 94;
        for (int i = 0; i<10; i++);
    }

    void emptyLoop3() {
		state ^= 78;
        for (int i = 0; i<10; i++);
    }

    void emptyLoop4() {
		state ^= 59;
        // 59 is binary 111011, so this call toggles five low bits: 0 becomes 59 and the next call
        // turns it back to 0.
        for (int i = 0; i<10; i++);
    }
}
