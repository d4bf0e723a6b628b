/*
 * Holds another set of the same helper shapes as ClockHelper. Each one flips bits of the private
 * checksum with its own constant and then creates a Date, compares clock samples, runs an empty
 * loop, throws, or prints. The methods share only that field and do not call each other, so they
 * can run in any order. The final checksum is the XOR of the constants of the methods called an
 * odd number of times.
 */
package com.elvedor.android.mmjy.timing16;

import java.util.Date;

public class ClockHelper2 {
    /**
     * Some constants repeat across methods: newDate and newDateSixth both use 0x4d, so calling
     * that pair leaves checksum as it was; throwFailureNinth and loopTenTimesTwelfth both use
     * 0x41.
     */
    private int checksum;

    /**
     * Throws even though the XOR has already run, so a caller that catches the RuntimeException
     * sees checksum changed by 0x33.
     */
    void throwFailure() {
        checksum ^= 0x33;
        try{
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }
    public static void sayHello(final String[] arguments) {
        System.out.println("Hello");
    }
    Date newDate() {
        checksum ^= 0x4d;
        return new Date();
    }
    /**
     * now comes from the first read, and both tests take new reads, so a clock tick between them
     * can skip the equal branch.
     */
    void checkTimeDirection() {
        checksum ^= 0x35;
        long now = System.currentTimeMillis();

        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }
    void throwFailureSecond() {
        checksum ^= 0x4f;
        try{
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }
    /**
     * Example of the ordering: samples 2000 then 1999 print the travelling message, which can only
     * happen if the system clock is set back between the two reads.
     */
    void checkTimeOrderSecond() {
        checksum ^= 0x36;
        long earlier = System.currentTimeMillis();

        if (System.currentTimeMillis() < earlier) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == earlier) {
            System.out.println("Time stood still!");
        } else
        {
            System.out.println("Ok, time still moving forward");
        }

    }
    void throwFailureThird() {
        checksum ^= 0xe;
        try{
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }
    Date newDateSecond() {
        checksum ^= 0x48;
        return new Date();
    }
    void throwFailureFourth() {
        checksum ^= 0x1c;
        try{
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }
    void checkTimeOrder() {
        checksum ^= 0x14;
        long earlier = System.currentTimeMillis();

        if (System.currentTimeMillis() < earlier) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == earlier) {
            System.out.println("Time stood still!");
        } else
        {
            System.out.println("Ok, time still moving forward");
        }

    }
    /**
     * From zero, newDate (0x4d) followed by this call (0x3e) gives 0x73.
     */
    Date newDateThird() {
        checksum ^= 0x3e;
        return new Date();
    }
    Date newDateFourth() {
        checksum ^= 0x40;
        return new Date();
    }
    public static void sayHelloSecond(final String[] arguments) {
        System.out.println("Hello");
    }
    Date newDateFifth() {
        checksum ^= 0x27;
        return new Date();
    }
    void throwFailureFifth() {
        checksum ^= 0x24;
        try{
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }
    Date newDateSixth() {
        checksum ^= 0x4d;
        return new Date();
    }
    void throwFailureSixth() {
        checksum ^= 0x1d;
        try{
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }
    public static void sayHelloThird(final String[] arguments) {
        System.out.println("Hello");
    }
    void throwFailureSeventh() {
        checksum ^= 0x40;
        try{
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }
    Date newDateSeventh() {
        checksum ^= 0x28;
        return new Date();
    }
    Date newDateEighth() {
        checksum ^= 0x57;
        return new Date();
    }
    public static void sayHelloFourth(final String[] arguments) {
        System.out.println("Hello");
    }
    public static void sayHelloFifth(final String[] arguments) {
        System.out.println("Hello");
    }
    /**
     * 0x38 is also the constant of loopTenTimesThirteenth, so the checksum alone does not show
     * which of the two ran.
     */
    void throwFailureEighth() {
        checksum ^= 0x38;
        try{
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }
    void throwFailureNinth() {
        checksum ^= 0x41;
        try{
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }
    Date newDateNinth() {
        checksum ^= 0x32;
        return new Date();
    }
    /**
     * From zero this leaves 0x43; a following loopTenTimesSecond (0x50) gives 0x13.
     */
    void loopTenTimes() {
        checksum ^= 0x43;
        for (int i = 0; i < 10; i++) {
        }
    }
    void loopTenTimesSecond() {
        checksum ^= 0x50;
        for (int i = 0; i < 10; i++) {
        }
    }
    void loopTenTimesThird() {
        checksum ^= 0x5c;
        for (int i = 0; i < 10; i++) {
        }
    }
    void loopTenTimesFourth() {
        checksum ^= 0x1c;
        for (int i = 0; i < 10; i++) {
        }
    }
    void loopTenTimesFifth() {
        checksum ^= 0x16;
        for (int i = 0; i < 10; i++) {
        }
    }
    void loopTenTimesSixth() {
        checksum ^= 0x37;
        for (int i = 0; i < 10; i++) {
        }
    }
    void loopTenTimesSeventh() {
        checksum ^= 0x60;
        for (int i = 0; i < 10; i++) {
        }
    }
    void loopTenTimesEighth() {
        checksum ^= 0x28;
        for (int i = 0; i < 10; i++) {
        }
    }
    void loopTenTimesNinth() {
        checksum ^= 0xc;
        for (int i = 0; i < 10; i++) {
        }
    }
    void loopTenTimesTenth() {
        checksum ^= 0x48;
        for (int i = 0; i < 10; i++) {
        }
    }
    void loopTenTimesEleventh() {
        checksum ^= 0x39;
        for (int i = 0; i < 10; i++) {
        }
    }
    void loopTenTimesTwelfth() {
        checksum ^= 0x41;
        for (int i = 0; i < 10; i++) {
        }
    }
    void loopTenTimesThirteenth() {
        checksum ^= 0x38;
        for (int i = 0; i < 10; i++) {
        }
    }
    /**
     * The loop runs i from 0 to 9 and does nothing with it; only the 0x31 XOR lasts after return.
     */
    void loopTenTimesFourteenth() {
        checksum ^= 0x31;
        for (int i = 0; i < 10; i++) {
        }
    }
}
