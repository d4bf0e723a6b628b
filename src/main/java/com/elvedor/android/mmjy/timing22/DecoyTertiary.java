/*
 * Groups more instances of the same fixed actions, each instance method flipping this class's
 * mutationState by XOR with its own constant first. Static printers write "Hello" and touch no
 * state; instance methods print a clock message, build a Date, loop ten times over an empty body,
 * or throw. Since XOR is commutative and undoes itself, the field's value after any run of calls
 * depends only on which constants were applied an odd number of times.
 */
package com.elvedor.android.mmjy.timing22;

import java.util.Date;

/*
 * Filler methods that only toggle mutationState, print fixed messages or return the current date.
 */
public class DecoyTertiary
{
    /**
     * Starts at 0 and is XORed only with constants from 13 to 99, so it always stays within 0 to
     * 127.
     */
    private int mutationState;

    /**
     * Flips the field by 25 and then always throws a RuntimeException wrapping an Exception with
     * message "Failed"; the flip stays even though no value is returned.
     */
    void throwWrappedFailure1(  )
    {
        // Example: from 0 this gives 25, and a following getCurrentDate1 makes it 25 ^ 40 = 49.
        this.mutationState = (this.mutationState ^ 25);
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getCurrentDate1(  )
    {
        this.mutationState = (this.mutationState ^ 40);
        return new Date();
    }

    /**
     * Takes t1 from the clock, then reports backwards time if a second reading is smaller, "stood
     * still" if a third reading equals t1, and forward motion otherwise.
     */
    void checkTimeDirection1(  )
    {
        // 88 is also used by checkTimeDirection3 and throwWrappedFailure7; after one call to each
        // of the three, the field is flipped by 88 once, since two of the flips cancel.
        this.mutationState = (this.mutationState ^ 88);
        long t1 = System.currentTimeMillis();
        // The wall clock can be set back between reads, which is the only way this branch runs.
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static and ignores args, so it runs the same with null, an empty array or any contents.
     */
    public static void printHelloOne(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloTwo(String[] args) {
        System.out.println("Hello");
    }

    void checkTimeDirection2(  )
    {
        this.mutationState = (this.mutationState ^ 39);
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getCurrentDate2(  )
    {
        this.mutationState = (this.mutationState ^ 65);
        return new Date();
    }

    /**
     * Shares 99 with throwWrappedFailure9, so calling both cancels their effect on the field even
     * though each ends in an exception.
     */
    void throwWrappedFailure2(  )
    {
        this.mutationState = (this.mutationState ^ 99);
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            // Rethrowing as unchecked keeps the method free of a throws clause; the original is
            // available through getCause.
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFailure3(  )
    {
        this.mutationState = (this.mutationState ^ 87);
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloThree(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedFailure4(  )
    {
        this.mutationState = (this.mutationState ^ 34);
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getCurrentDate3(  )
    {
        this.mutationState = (this.mutationState ^ 27);
        return new Date();
    }

    Date getCurrentDate4(  )
    {
        this.mutationState = (this.mutationState ^ 22);
        return new Date();
    }

    Date getCurrentDate5(  )
    {
        this.mutationState = (this.mutationState ^ 76);
        return new Date();
    }

    void checkTimeDirection3(  )
    {
        this.mutationState = (this.mutationState ^ 88);
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloFour(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloFive(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedFailure5(  )
    {
        this.mutationState = (this.mutationState ^ 41);
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkTimeDirection4(  )
    {
        this.mutationState = (this.mutationState ^ 17);
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloSix(String[] args) {
        System.out.println("Hello");
    }

    void checkTimeDirection5(  )
    {
        this.mutationState = (this.mutationState ^ 55);
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a new Date of the current millisecond. Constant 59 is also used by spinLoop6 and
     * spinLoop7, so those three together leave the field flipped by 59 once.
     */
    Date getCurrentDate6(  )
    {
        this.mutationState = (this.mutationState ^ 59);
        return new Date();
    }

    void throwWrappedFailure6(  )
    {
        this.mutationState = (this.mutationState ^ 29);
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getCurrentDate7(  )
    {
        this.mutationState = (this.mutationState ^ 79);
        return new Date();
    }

    void throwWrappedFailure7(  )
    {
        this.mutationState = (this.mutationState ^ 88);
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getCurrentDate8(  )
    {
        this.mutationState = (this.mutationState ^ 13);
        return new Date();
    }

    Date getCurrentDate9(  )
    {
        this.mutationState = (this.mutationState ^ 98);
        return new Date();
    }

    /**
     * Like the other static printers, it can be called without an instance and has no effect
     * beyond printing.
     */
    public static void printHelloSeven(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedFailure8(  )
    {
        this.mutationState = (this.mutationState ^ 22);
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getCurrentDate10(  )
    {
        this.mutationState = (this.mutationState ^ 31);
        return new Date();
    }

    Date getCurrentDate11(  )
    {
        this.mutationState = (this.mutationState ^ 24);
        return new Date();
    }

    void throwWrappedFailure9(  )
    {
        this.mutationState = (this.mutationState ^ 99);
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkTimeDirection7(  )
    {
        this.mutationState = (this.mutationState ^ 82);
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Only the XOR has an effect; the loop runs i from 0 to 9 with an empty body.
     */
    void spinLoop1(  )
    {
        this.mutationState = (this.mutationState ^ 93);
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop2(  )
    {
        this.mutationState = (this.mutationState ^ 75);
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop3(  )
    {
        this.mutationState = (this.mutationState ^ 94);
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop4(  )
    {
        this.mutationState = (this.mutationState ^ 74);
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop5(  )
    {
        this.mutationState = (this.mutationState ^ 89);
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Same constant as spinLoop7, so one call to each returns the field to its earlier value: 0 ^
     * 59 = 59, then 59 ^ 59 = 0.
     */
    void spinLoop6(  )
    {
        this.mutationState = (this.mutationState ^ 59);
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop7(  )
    {
        this.mutationState = (this.mutationState ^ 59);
        for (int i = 0; i < 10; i++) {
        }
    }

}
