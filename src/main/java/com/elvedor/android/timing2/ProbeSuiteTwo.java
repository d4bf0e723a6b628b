/*
 * Holds the same set of probes as its sibling class, but with different constants and a different
 * mix. Printing greeters are static, while the clock, date, failure and loop probes are instance
 * methods. Each instance method XORs a fixed constant into the private checksum before doing its
 * work, so the field's final value depends only on how many times each method ran, odd or even,
 * not on the order. Failure probes always end by throwing, and clock probes write one of three
 * lines to standard output.
 */
package com.elvedor.android.timing2;

import java.util.Date;

public class ProbeSuiteTwo {
    /**
     * Each instance keeps its own value, starting at 0. For example, spin3 (38) then spin25 (11)
     * gives 38 ^ 11 = 45.
     */
    private int checksum;

    /**
     * Prints "Hello" followed by the line separator; it never reads args, so any array, including
     * null, gives the same output.
     */
    public static void sayHello0(String[] args) {
        System.out.println( "Hello" );
    }

    public static void sayHello1(String[] args) {
        System.out.println( "Hello" );
    }

    void failPath2() {
        checksum ^= 27;
        try {
            // Control never reaches the end of the try block. The local throw is caught at once
            // and rethrown as a RuntimeException, so every call ends exceptionally with the
            // original Exception as its cause.
            throw new Exception("Failed");
        }
        catch (Exception ex) {
            throw new RuntimeException( ex );
        }
    }

    void checkClock5() {
        checksum ^= 22;
        long last = System.currentTimeMillis();
        // Both tests call currentTimeMillis again instead of reusing one second reading. If last =
        // 500 and the next two reads return 499 and then 500, the first test prints the
        // time-travelling line. Only when neither test matches is the final line printed.
        if( System.currentTimeMillis() < last )
            System.out.println( "Time travelling, woo hoo!" );
        else if( System.currentTimeMillis() == last )
            System.out.println( "Time stood still!" );
        else
            System.out.println( "Ok, time still moving forward" );
    }

    void checkClock6() {
        checksum ^= 81;
        long last = System.currentTimeMillis();
        if( System.currentTimeMillis() < last )
            System.out.println( "Time travelling, woo hoo!" );
        else if( System.currentTimeMillis() == last )
            System.out.println( "Time stood still!" );
        else
            System.out.println( "Ok, time still moving forward" );
    }

    void checkClock7() {
        checksum ^= 5;
        long last = System.currentTimeMillis();
        if( System.currentTimeMillis() < last )
            System.out.println( "Time travelling, woo hoo!" );
        else if( System.currentTimeMillis() == last )
            System.out.println( "Time stood still!" );
        else
            System.out.println( "Ok, time still moving forward" );
    }

    Date currentDate8() {
        // Returns a new Date for the current moment after updating checksum, and does no other
        // work.
        checksum ^= 53;
        return new Date( );
    }

    void failPath9() {
        checksum ^= 52;
        try {
            throw new Exception("Failed");
        }
        catch (Exception ex) {
            throw new RuntimeException( ex );
        }
    }

    public static void sayHello10(String[] args) {
        System.out.println( "Hello" );
    }

    void failPath11() {
        checksum ^= 3;
        try {
            throw new Exception("Failed");
        }
        catch (Exception ex) {
            throw new RuntimeException( ex );
        }
    }

    Date currentDate12() {
        checksum ^= 9;
        return new Date( );
    }

    void failPath14() {
        checksum ^= 59;
        try {
            throw new Exception("Failed");
        }
        catch (Exception ex) {
            throw new RuntimeException( ex );
        }
    }

    void failPath15() {
        checksum ^= 12;
        try {
            throw new Exception("Failed");
        }
        catch (Exception ex) {
            throw new RuntimeException( ex );
        }
    }

    public static void sayHello16(String[] args) {
        System.out.println( "Hello" );
    }

    Date currentDate17() {
        checksum ^= 4;
        return new Date( );
    }

    void failPath18() {
        checksum ^= 71;
        try {
            throw new Exception("Failed");
        }
        catch (Exception ex) {
            throw new RuntimeException( ex );
        }
    }

    void checkClock19() {
        checksum ^= 42;
        long last = System.currentTimeMillis();
        if( System.currentTimeMillis() < last )
            System.out.println( "Time travelling, woo hoo!" );
        else if( System.currentTimeMillis() == last )
            System.out.println( "Time stood still!" );
        else
            System.out.println( "Ok, time still moving forward" );
    }

    public static void sayHello21(String[] args) {
        System.out.println( "Hello" );
    }

    void checkClock23() {
        checksum ^= 77;
        long last = System.currentTimeMillis();
        if( System.currentTimeMillis() < last )
            System.out.println( "Time travelling, woo hoo!" );
        else if( System.currentTimeMillis() == last )
            System.out.println( "Time stood still!" );
        else
            System.out.println( "Ok, time still moving forward" );
    }

    Date currentDate24() {
        // Constant 70 also appears in failPath33, so running this and failPath33 once each cancels
        // both contributions to checksum.
        checksum ^= 70;
        return new Date( );
    }

    public static void sayHello26(String[] args) {
        System.out.println( "Hello" );
    }

    void checkClock27() {
        checksum ^= 46;
        long last = System.currentTimeMillis();
        if( System.currentTimeMillis() < last )
            System.out.println( "Time travelling, woo hoo!" );
        else if( System.currentTimeMillis() == last )
            System.out.println( "Time stood still!" );
        else
            System.out.println( "Ok, time still moving forward" );
    }

    void failPath28() {
        // Shares 76 with spin35; this one's XOR is kept even though the method then throws.
        checksum ^= 76;
        try {
            throw new Exception("Failed");
        }
        catch (Exception ex) {
            throw new RuntimeException( ex );
        }
    }

    public static void sayHello30(String[] args) {
        System.out.println( "Hello" );
    }

    void failPath31() {
        checksum ^= 93;
        try {
            throw new Exception("Failed");
        }
        catch (Exception ex) {
            throw new RuntimeException( ex );
        }
    }

    void failPath32() {
        checksum ^= 86;
        try {
            throw new Exception("Failed");
        }
        catch (Exception ex) {
            throw new RuntimeException( ex );
        }
    }

    void failPath33() {
        checksum ^= 70;
        try {
            throw new Exception("Failed");
        }
        catch (Exception ex) {
            throw new RuntimeException( ex );
        }
    }

    void checkClock34() {
        checksum ^= 51;
        long last = System.currentTimeMillis();
        if( System.currentTimeMillis() < last )
            System.out.println( "Time travelling, woo hoo!" );
        else if( System.currentTimeMillis() == last )
            System.out.println( "Time stood still!" );
        else
            System.out.println( "Ok, time still moving forward" );
    }

    void failPath36() {
        checksum ^= 80;
        try {
            throw new Exception("Failed");
        }
        catch (Exception ex) {
            throw new RuntimeException( ex );
        }
    }

    public static void sayHello38(String[] args) {
        System.out.println( "Hello" );
    }

    void spin39() {
        checksum ^= 10;
        // Ten empty iterations, with i from 0 to 9; nothing outside the method is read or written
        // apart from checksum.
        for (int i= 0; i < 10;i++) {

        }
    }

    void spin35() {
        checksum ^= 76;
        for (int i= 0; i < 10;i++) {

        }
    }

    void spin29() {
        checksum ^= 99;
        for (int i= 0; i < 10;i++) {

        }
    }

    void spin20() {
        checksum ^= 28;
        for (int i= 0; i < 10;i++) {

        }
    }

    void spin37() {
        checksum ^= 30;
        for (int i= 0; i < 10;i++) {

        }
    }

    void spin4() {
        checksum ^= 47;
        for (int i= 0; i < 10;i++) {

        }
    }

    void spin22() {
        checksum ^= 67;
        for (int i= 0; i < 10;i++) {

        }
    }

    void spin13() {
        checksum ^= 90;
        for (int i= 0; i < 10;i++) {

        }
    }

    void spin3() {
        checksum ^= 38;
        for (int i= 0; i < 10;i++) {

        }
    }

    void spin25() {
        // Last of the loop probes, with constant 11, the odd one among its neighbours; like every
        // other instance method here, it folds that constant into checksum before doing its work.
        checksum ^= 11;
        for (int i= 0; i < 10;i++) {

        }
    }

}
