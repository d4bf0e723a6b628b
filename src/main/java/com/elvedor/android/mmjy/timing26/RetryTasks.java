/*
 * Offers the same four routine kinds as a separate class with its own masks: clock checks that
 * print one of three lines, Date getters, methods that always throw a wrapped exception, and empty
 * ten-step loops, plus static Hello printers. Each instance method first XORs its own constant
 * into the private state, and that is the only change any method makes to it. The methods do not
 * call one another, so their order is free, and the static printers need no instance.
 */
package com.elvedor.android.mmjy.timing26;

import java.util.Date;

public class RetryTasks {

    /**
     * Holds a separate value for each RetryTasks object, starting at 0. Masks are shared between
     * some methods: failFast3 and checkClock1 both use 0x53, so that pair leaves state unchanged.
     */
    private int state;

    /**
     * From 0, state becomes 0x14. The change survives the throw because the field is written
     * before the exception is created.
     */
    void failFast1() {
        state ^= 0x14;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // A caller catching RuntimeException gets the checked Exception with message "Failed"
            // through getCause(). Nothing here retries or recovers.
            throw new RuntimeException(e);
        }
    }

    /**
     * Mask 0x38 after failFast1's 0x14 gives 0x2c, and each call hands back a new Date for the
     * current time.
     */
    Date currentDate1() {
        state ^= 0x38;
        return new Date();
    }

    void checkClock1() {
        state ^= 0x53;
    	long now = System.currentTimeMillis();
        // This is a fresh clock read compared with the saved now; the else-if reads the clock once
        // more. If now=500 and both later reads return 500, "Time stood still!" is printed. If the
        // last read returns 501 instead, the final branch runs.
        if (System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public static void printHello1(String[] ss) {
        System.out.println("Hello");
    }


    /**
     * Mask 0xa applied to a state of 0x53 gives 0x59. Calling currentDate2 again brings it back to
     * 0x53.
     */
    Date currentDate2() {
        state ^= 0xa;
        return new Date();
    }

    public static void printHello2(String[] ss) {
        System.out.println("Hello");
    }

    void failFast2() {
        state ^= 0x55;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClock2() {
        state ^= 0x58;
    	long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public static void printHello3(String[] ss) {
        System.out.println("Hello");
    }


    Date currentDate3() {
        state ^= 0x41;
        return new Date();
    }

    void failFast3() {
        state ^= 0x53;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }



    void failFast4() {
        state ^= 0x45;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Shares 0x5a with spinLoop2, so throwing here and then spinning there restores the earlier
     * state.
     */
    void failFast5() {
        state ^= 0x5a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClock3() {
        state ^= 0x13;
    	long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void checkClock4() {
        state ^= 0x1b;
    	long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    /**
     * Uses 0x5b, the same as spinLoop10, so the two calls cancel. The Date returned is not
     * affected by state.
     */
    Date currentDate4() {
        state ^= 0x5b;
        return new Date();
    }

    void checkClock5() {
        state ^= 0x59;
    	long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }


    public static void printHello4(String[] ss) {
        System.out.println("Hello");
    }



    void failFast6() {
        state ^= 0x8;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    public static void printHello5(String[] ss) {
        System.out.println("Hello");
    }


    public static void printHello6(String[] ss) {
        System.out.println("Hello");
    }


    public static void printHello7(String[] ss) {
        System.out.println("Hello");
    }

    void failFast7() {
        state ^= 0x3f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    /**
     * Mask 0x17 matches spinLoop5, and 0x1a in currentDate6 differs from it by only 0xd, so
     * calling both Date getters changes state by 0xd.
     */
    Date currentDate5() {
        state ^= 0x17;
        return new Date();
    }

    Date currentDate6() {
        state ^= 0x1a;
        return new Date();
    }

    void checkClock6() {
        state ^= 0x33;
    	long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public static void printHello8(String[] ss) {
        System.out.println("Hello");
    }


    public static void printHello9(String[] ss) {
        System.out.println("Hello");
    }

    void failFast8() {
        state ^= 0x4c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    /**
     * Mask 0x51 matches spinLoop3. Calling these two leaves state unchanged but yields one new
     * Date.
     */
    Date currentDate7() {
        state ^= 0x51;
        return new Date();
    }

    /**
     * The ten iterations do nothing and return nothing, so the XOR of 0x46 is the method's only
     * effect.
     */
    void spinLoop1() {
        state ^= 0x46;
        for (int i = 0; i < 10; i++) ;
    }


    void spinLoop2() {
        state ^= 0x5a;
        for (int i = 0; i < 10; i++) ;
    }


    void spinLoop3() {
        state ^= 0x51;
        for (int i = 0; i < 10; i++) ;
    }

    void spinLoop4() {
        state ^= 0x1c;
        for (int i = 0; i < 10; i++) ;
    }


    void spinLoop5() {
        state ^= 0x17;
        for (int i = 0; i < 10; i++) ;
    }


    /**
     * Mask 0x45 matches failFast4, so calling this after that throw removes the throw's mark on
     * state.
     */
    void spinLoop6() {
        state ^= 0x45;
        for (int i = 0; i < 10; i++) ;
    }


    void spinLoop7() {
        state ^= 0x22;
        for (int i = 0; i < 10; i++) ;
    }

    void spinLoop8() {
        state ^= 0x49;
        for (int i = 0; i < 10; i++) ;
    }


    void spinLoop9() {
        state ^= 0x10;
        for (int i = 0; i < 10; i++) ;
    }
    /**
     * The last loop uses 0x5b. Together with currentDate4, the pair has no net effect on state.
     */
    void spinLoop10() {
        state ^= 0x5b;
        for (int i = 0; i < 10; i++) ;
    }
}
