/*
 * Keeps a private int that each instance method flips by XOR with its own small constant before
 * doing one fixed action that takes no input: printing one of three clock messages, returning a
 * fresh Date, running an empty ten-step loop, or throwing a wrapped exception. The static print
 * methods stand apart, since they cannot reach the instance field and only write "Hello". Methods
 * pass no data to each other, so they may be called in any order. Their one shared link is the
 * field's running XOR value, which depends on which methods ran and how many times, not on their
 * order, because XOR is commutative.
 */
package com.elvedor.android.mmjy.timing22;

import java.util.Date;

/*
 * Filler methods that only toggle mutationState, print fixed messages or return the current date.
 */
public class DecoyPrimary
{
    /**
     * Starts at 0 as an int field default and changes only through XOR with constants between 2
     * and 100. Every constant is below 128 and the start is 0, so the value always stays within 0
     * to 127 and can neither overflow nor turn negative. XOR with a given constant undoes itself,
     * so calling the same method twice restores the prior value.
     */
    private int mutationState;

    /**
     * Static, so it cannot reach mutationState. args is ignored, and each call prints one line to
     * standard output whatever it holds, even when args is null or empty.
     */
    public static void printHelloOne(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloTwo(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloThree(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Takes a first clock reading into t1 and compares it against later readings. If a second
     * reading is earlier, it reports time going backwards; otherwise a third reading decides
     * between "stood still" and "moving forward". Output goes to standard output and nothing is
     * returned.
     */
    void checkTimeDirection1(  )
    {
        // Example: on a fresh instance, 0 ^ 5 gives 5; a following getCurrentDate1 makes it 5 ^ 94
        // = 91.
        this.mutationState = (this.mutationState ^ 5);
        long t1 = System.currentTimeMillis();
        // System.currentTimeMillis follows the wall clock, which can be set back, so a later
        // reading can be smaller than t1 and this branch can run.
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

    /**
     * Returns a new Date on each call, holding the time in milliseconds at construction, so two
     * calls never share an object even when their times are equal.
     */
    Date getCurrentDate1(  )
    {
        // 94 is also the constant of throwWrappedFailure3, so one call to each leaves
        // mutationState where it was.
        this.mutationState = (this.mutationState ^ 94);
        return new Date();
    }

    /**
     * Never returns normally: every call ends with a RuntimeException whose cause is an Exception
     * with message "Failed".
     */
    void throwWrappedFailure1(  )
    {
        // The XOR runs before the throw, so the field change stays even though the caller only
        // sees the exception.
        this.mutationState = (this.mutationState ^ 38);
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            // Wrapping in an unchecked RuntimeException lets the method omit a throws clause; a
            // caller that catches it gets the inner exception through getCause.
            throw new RuntimeException(e);
        }
    }

    void checkTimeDirection2(  )
    {
        this.mutationState = (this.mutationState ^ 84);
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

    void throwWrappedFailure2(  )
    {
        this.mutationState = (this.mutationState ^ 16);
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getCurrentDate2(  )
    {
        this.mutationState = (this.mutationState ^ 11);
        return new Date();
    }

    Date getCurrentDate3(  )
    {
        this.mutationState = (this.mutationState ^ 26);
        return new Date();
    }

    /**
     * getCurrentDate7 also uses 29, so calling this one and that one, in either order, cancels
     * out.
     */
    Date getCurrentDate4(  )
    {
        this.mutationState = (this.mutationState ^ 29);
        return new Date();
    }

    void checkTimeDirection3(  )
    {
        this.mutationState = (this.mutationState ^ 33);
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

    void checkTimeDirection4(  )
    {
        this.mutationState = (this.mutationState ^ 65);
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

    Date getCurrentDate5(  )
    {
        this.mutationState = (this.mutationState ^ 75);
        return new Date();
    }

    Date getCurrentDate6(  )
    {
        this.mutationState = (this.mutationState ^ 82);
        return new Date();
    }

    Date getCurrentDate7(  )
    {
        this.mutationState = (this.mutationState ^ 29);
        return new Date();
    }

    void throwWrappedFailure3(  )
    {
        this.mutationState = (this.mutationState ^ 94);
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Constant 2 flips only bit 1: a value of 5 becomes 7, and 7 becomes 5 again.
     */
    void checkTimeDirection5(  )
    {
        this.mutationState = (this.mutationState ^ 2);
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

    void checkTimeDirection6(  )
    {
        this.mutationState = (this.mutationState ^ 37);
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

    Date getCurrentDate8(  )
    {
        this.mutationState = (this.mutationState ^ 81);
        return new Date();
    }

    void checkTimeDirection7(  )
    {
        this.mutationState = (this.mutationState ^ 26);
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

    void checkTimeDirection8(  )
    {
        this.mutationState = (this.mutationState ^ 63);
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

    void checkTimeDirection9(  )
    {
        this.mutationState = (this.mutationState ^ 99);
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
     * Same constant as checkTimeDirection16, so the two together leave the field unchanged: 0 ^ 61
     * = 61, then 61 ^ 61 = 0.
     */
    void checkTimeDirection10(  )
    {
        this.mutationState = (this.mutationState ^ 61);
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

    void checkTimeDirection11(  )
    {
        this.mutationState = (this.mutationState ^ 60);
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

    void checkTimeDirection12(  )
    {
        this.mutationState = (this.mutationState ^ 21);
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

    void checkTimeDirection13(  )
    {
        this.mutationState = (this.mutationState ^ 80);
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

    void checkTimeDirection14(  )
    {
        this.mutationState = (this.mutationState ^ 23);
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
     * Same pattern with constant 74: starting from 0, the field becomes 74 before the exception
     * leaves the method.
     */
    void throwWrappedFailure4(  )
    {
        this.mutationState = (this.mutationState ^ 74);
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkTimeDirection15(  )
    {
        this.mutationState = (this.mutationState ^ 58);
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
     * Like the other static printers, it needs no instance and can be called without constructing
     * the class.
     */
    public static void printHelloFive(String[] args) {
        System.out.println("Hello");
    }

    void checkTimeDirection16(  )
    {
        this.mutationState = (this.mutationState ^ 61);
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

    void throwWrappedFailure5(  )
    {
        this.mutationState = (this.mutationState ^ 100);
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Only the XOR has an effect; the loop below changes nothing outside itself.
     */
    void spinLoop1(  )
    {
        this.mutationState = (this.mutationState ^ 49);
        // Ten passes with an empty body, and i is local to the loop, so nothing is left behind
        // once the method returns.
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop2(  )
    {
        this.mutationState = (this.mutationState ^ 58);
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop3(  )
    {
        this.mutationState = (this.mutationState ^ 7);
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop4(  )
    {
        this.mutationState = (this.mutationState ^ 21);
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop5(  )
    {
        this.mutationState = (this.mutationState ^ 98);
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * From 0 the field becomes 67, and a second call, 67 ^ 67, returns it to 0.
     */
    void spinLoop6(  )
    {
        this.mutationState = (this.mutationState ^ 67);
        for (int i = 0; i < 10; i++) {
        }
    }

}
