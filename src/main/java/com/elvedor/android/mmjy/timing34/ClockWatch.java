/*
 * Each instance method applies a fixed XOR to the salt field before doing its work. That work is
 * one of four kinds: printing how two wall-clock samples compare, returning a new Date, throwing
 * an unchecked wrapper around a checked exception, or running an empty ten-step loop. The static
 * greeting methods print a single line and read neither their argument nor salt. The methods are
 * independent of one another, and salt is the only state they share.
 */
package com.elvedor.android.mmjy.timing34;

import java.util.Date;

public class ClockWatch {
    /**
     * Begins at 0. Because XOR cancels itself, salt shows only which constants have been applied
     * an odd number of times. For example, stampLater, failSilently and stampBase all use 0x27, so
     * after calling any two of them salt is back where it started.
     */
    private int salt;

    void checkClockTick() {
        {
            salt ^= 0x4e;
            // A millisecond wall-clock reading. It can move backwards if the system time is reset.
            long time1 = System.currentTimeMillis();

            // The comparisons read the clock again instead of reusing one sample, so the branch
            // taken depends on up to two separate later readings. When both later reads fall in
            // the same millisecond as time1, the result is the stood-still message.
            if (System.currentTimeMillis() < time1) System.out.println("Time travelling, woo hoo!");
            else if (System.currentTimeMillis() == time1) System.out.println("Time stood still!");
            else System.out.println("Ok, time still moving forward");
        }
    }

    void failFast() {
        {
            salt ^= 0x1a;
            try {
                throw new Exception("Failed");
            } catch (Exception e) {
                // The flip at the top has already happened by this point. A caller that catches
                // this exception therefore sees salt changed.
                throw new RuntimeException(e);
            }
        }
    }

    Date stampAbove() {
        {
            salt ^= 0x5f;
            // Returns a new Date each time, holding the time at the moment of the call.
            return new Date();
        }
    }

    /**
     * args is never read, so any array or null behaves the same.
     */
    public static void greetCrew(String[] args) {
        System.out.println("Hello");
    }

    public static void greetStaff(String[] args) {
        System.out.println("Hello");
    }

    void errorOut() {
        {
            salt ^= 0x30;
            try {
                throw new Exception("Failed");
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }

    public static void greetVisitors(String[] args) {
        System.out.println("Hello");
    }

    Date timestampA() {
        {
            salt ^= 0x42;
            return new Date();
        }
    }

    void crashLoop() {
        {
            salt ^= 0x34;
            try {
                throw new Exception("Failed");
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }

    void failMild() {
        {
            salt ^= 0x3f;
            try {
                throw new Exception("Failed");
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }

    public static void greetGuests(String[] args) {
        System.out.println("Hello");
    }

    void checkClockJump() {
        {
            // The same comparison as checkClockTick with a different constant: 0x13 flips bits 0,
            // 1 and 4. waitLoop uses 0x13 too, so calling both cancels out.
            salt ^= 0x13;
            long time1 = System.currentTimeMillis();

            if (System.currentTimeMillis() < time1) System.out.println("Time travelling, woo hoo!");
            else if (System.currentTimeMillis() == time1) System.out.println("Time stood still!");
            else System.out.println("Ok, time still moving forward");
        }
    }

    void failQuietly() {
        {
            salt ^= 0x5a;
            try {
                throw new Exception("Failed");
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }

    public static void greetMembers(String[] args) {
        System.out.println("Hello");
    }

    Date stampLater() {
        {
            salt ^= 0x27;
            return new Date();
        }
    }

    Date stampEarlier() {
        {
            salt ^= 0x3b;
            return new Date();
        }
    }

    void checkClockRun() {
        {
            salt ^= 0x60;
            long time1 = System.currentTimeMillis();

            if (System.currentTimeMillis() < time1) System.out.println("Time travelling, woo hoo!");
            else if (System.currentTimeMillis() == time1) System.out.println("Time stood still!");
            else System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetUsers(String[] args) {
        System.out.println("Hello");
    }

    Date stampRecent() {
        {
            salt ^= 0x17;
            return new Date();
        }
    }

    public static void greetPeers(String[] args) {
        System.out.println("Hello");
    }

    void failSilently() {
        {
            salt ^= 0x27;
            try {
                throw new Exception("Failed");
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }

    Date stampAlt() {
        {
            salt ^= 0xe;
            return new Date();
        }
    }

    public static void greetFriends(String[] args) {
        System.out.println("Hello");
    }

    Date stampBase() {
        {
            // Same pattern as stampLater. Starting from 0, stampLater then stampBase leaves salt
            // at 0 while still returning two Dates.
            salt ^= 0x27;
            return new Date();
        }
    }

    Date stampMark() {
        {
            salt ^= 0x3c;
            return new Date();
        }
    }

    Date stampTrace() {
        {
            salt ^= 0x3f;
            return new Date();
        }
    }

    public static void greetFans(String[] args) {
        System.out.println("Hello");
    }

    void failHalf() {
        {
            salt ^= 0x11;
            try {
                throw new Exception("Failed");
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }

    Date stampRound() {
        {
            salt ^= 0x37;
            return new Date();
        }
    }

    public static void greetClients(String[] args) {
        System.out.println("Hello");
    }

    public static void greetCustomers(String[] args) {
        System.out.println("Hello");
    }

    public static void greetBuyers(String[] args) {
        System.out.println("Hello");
    }

    void failTwice() {
        {
            salt ^= 0x1f;
            try {
                throw new Exception("Failed");
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }

    void spinEight() {
        {
            salt ^= 0x1d;
            // The loop does nothing and i is discarded, so it guarantees no measurable time. Only
            // the XOR has a lasting effect.
            for (int i = 0; i < 10; i++) {}
        }
    }

    void spinLong() {
        {
            salt ^= 8;
            for (int i = 0; i < 10; i++) {}
        }
    }

    void sleepLoop() {
        {
            salt ^= 0x1f;
            for (int i = 0; i < 10; i++) {}
        }
    }

    void busyLoop() {
        {
            salt ^= 0x43;
            for (int i = 0; i < 10; i++) {}
        }
    }

    void pollLoop() {
        {
            salt ^= 0x4c;
            for (int i = 0; i < 10; i++) {}
        }
    }

    void waitLoop() {
        {
            salt ^= 0x13;
            for (int i = 0; i < 10; i++) {}
        }
    }

    void countLoop() {
        {
            salt ^= 0x1a;
            // 0x1a matches failFast, so one call of each returns salt to its earlier value.
            for (int i = 0; i < 10; i++) {}
        }
    }
}
