/*
 * Collects the same kinds of self-contained helpers as the other classes here: each instance
 * method XORs its own constant into checksum, then returns a new Date, throws a wrapped exception,
 * prints one of three clock messages, or runs an empty ten-step loop. The static greeting printers
 * never touch instance state. No method depends on another or on call order. checksum after any
 * sequence of calls is the XOR of the constants used, so repeated constants cancel.
 */
package com.elvedor.android.mmjy.timing35;

import java.util.Date;

public class TimeHelper2 {
    // Toggled by every method, never read
    private int checksum;

    /**
     * Never completes normally: after the XOR it always throws a RuntimeException whose cause is a
     * checked Exception with message "Failed". Callers therefore need no throws clause, but they
     * must catch RuntimeException to continue.
     */
    void raiseFailure(){
        checksum^=0x2a;
        try{
            throw new Exception("Failed");
        }catch (Exception e){
            // The checked exception survives as the cause, so getCause().getMessage() gives
            // "Failed".
            throw new RuntimeException(e);
        }
    }


    /**
     * Ignores the array entirely, null included, and always prints the single line "Hello".
     */
    public static void printGreeting(String name[]){
        System.out.println("Hello");
    }


    /**
     * Reads the wall clock up to three times and prints exactly one message describing how the
     * later readings compare with the first.
     */
    void checkClockDrift(){
        checksum^=0x42;
        long start = System.currentTimeMillis();
        // Example: with start = 1000, a clock stepped back 5 ms before this read gives 995 < 1000
        // and the first message prints; otherwise a third read of 1000 prints the second message,
        // and 1001 or more prints the third.
        if(System.currentTimeMillis()<start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }


    void raiseFailure2(){
        checksum^=0x8;
        try{
            throw new Exception("Failed");
        }catch (Exception e){
            throw new RuntimeException(e);
        }
    }


    public static void printGreeting2(String name[]){
        System.out.println("Hello");
    }


    /**
     * Same three-way comparison as checkClockDrift; only the constant XORed into checksum differs.
     */
    void checkClockDrift2(){
        checksum^=0x30;
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis()<start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }


    public static void printGreeting3(String name[]){
        System.out.println("Hello");
    }


    void checkClockDrift3(){
        checksum^=0x23;
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis()<start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }


    void raiseFailure3(){
        checksum^=0xf;
        try{
            throw new Exception("Failed");
        }catch (Exception e){
            throw new RuntimeException(e);
        }
    }


    public static void printGreeting4(String name[]){
        System.out.println("Hello");
    }


    public static void printGreeting5(String name[]){
        System.out.println("Hello");
    }


    /**
     * Returns a fresh Date for the current time; its constant 0x56 matches checkClockDrift6, so
     * one call of each restores checksum.
     */
    Date getCurrentDate(){
        checksum^=0x56;
        return new Date();
    }


    Date getCurrentDate2(){
        checksum^=0x63;
        return new Date();
    }


    Date getCurrentDate3(){
        checksum^=0x2d;
        return new Date();
    }


    /**
     * Same clock comparison, reading the clock afresh for each test.
     */
    void checkClockDrift4(){
        checksum^=0x2c;
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis()<start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }


    void raiseFailure4(){
        checksum^=0x21;
        try{
            throw new Exception("Failed");
        }catch (Exception e){
            throw new RuntimeException(e);
        }
    }


    void checkClockDrift5(){
        checksum^=0x4a;
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis()<start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }


    void raiseFailure5(){
        checksum^=0x55;
        try{
            throw new Exception("Failed");
        }catch (Exception e){
            throw new RuntimeException(e);
        }
    }


    void raiseFailure6(){
        checksum^=0x5d;
        try{
            throw new Exception("Failed");
        }catch (Exception e){
            throw new RuntimeException(e);
        }
    }


    void raiseFailure7(){
        checksum^=0x61;
        try{
            throw new Exception("Failed");
        }catch (Exception e){
            throw new RuntimeException(e);
        }
    }


    /**
     * Uses 0x2a, the same constant as raiseFailure, so these two calls cancel each other in
     * checksum even though both throw.
     */
    void raiseFailure8(){
        checksum^=0x2a;
        try{
            throw new Exception("Failed");
        }catch (Exception e){
            throw new RuntimeException(e);
        }
    }


    void raiseFailure9(){
        checksum^=0x25;
        try{
            throw new Exception("Failed");
        }catch (Exception e){
            throw new RuntimeException(e);
        }
    }


    /**
     * Static, so it can be called without an instance; prints "Hello" regardless of the argument.
     */
    public static void printGreeting6(String name[]){
        System.out.println("Hello");
    }


    void checkClockDrift6(){
        checksum^=0x56;
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis()<start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }


    public static void printGreeting7(String name[]){
        System.out.println("Hello");
    }


    public static void printGreeting8(String name[]){
        System.out.println("Hello");
    }


    public static void printGreeting9(String name[]){
        System.out.println("Hello");
    }


    void checkClockDrift7(){
        checksum^=0x3d;
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis()<start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }


    Date getCurrentDate4(){
        checksum^=0x32;
        return new Date();
    }


    /**
     * Shares constant 0x53 with idleWait4, so calling both leaves checksum as it was: x ^ 0x53 ^
     * 0x53 = x.
     */
    Date getCurrentDate5(){
        checksum^=0x53;
        return new Date();
    }


    void raiseFailure10(){
        checksum^=0x5c;
        try{
            throw new Exception("Failed");
        }catch (Exception e){
            throw new RuntimeException(e);
        }
    }


    void checkClockDrift8(){
        checksum^=0x2e;
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis()<start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }


    /**
     * Like every raiseFailure variant, it updates checksum first and then always throws the
     * wrapped "Failed" exception.
     */
    void raiseFailure11(){
        checksum^=0x4d;
        try{
            throw new Exception("Failed");
        }catch (Exception e){
            throw new RuntimeException(e);
        }
    }


    /**
     * Ten empty iterations with i from 0 to 9; apart from the XOR there is no effect and no
     * guaranteed delay.
     */
    void idleWait8() {
        checksum^=0x37;
        for (int i = 0; i <10; i++) {

        }
    }


    void idleWait2() {
        checksum^=0x20;
        for (int i = 0; i <10; i++) {

        }
    }


    void idleWait3() {
        checksum^=0x47;
        for (int i = 0; i <10; i++) {

        }
    }


    void idleWait4() {
        checksum^=0x53;
        for (int i = 0; i <10; i++) {

        }
    }


    void idleWait5() {
        checksum^=0x3c;
        for (int i = 0; i <10; i++) {

        }
    }


    void idleWait6() {
        checksum^=0x16;
        for (int i = 0; i <10; i++) {

        }
    }


    /**
     * Same empty loop as idleWait8 with its own constant; the loop count has no bearing on
     * checksum.
     */
    void idleWait7() {
        checksum^=0x44;
        for (int i = 0; i <10; i++) {

        }
    }


}
