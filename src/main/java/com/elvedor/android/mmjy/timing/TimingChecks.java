/*
 * Holds the same kinds of helpers as the activity with no Android dependency. Each instance method
 * XORs a fixed constant into its own mixState and then compares clock reads, builds a new Date,
 * runs an empty loop, or throws a wrapped failure. The static greeting methods ignore their
 * argument and print "Hello". A TimingChecks instance shares no state with the activity, because
 * each class has its own private counter.
 */
package com.elvedor.android.mmjy.timing;

import java.util.Date;

public class TimingChecks{

    /**
     * Defaults to 0 for each instance and changes only by XOR. For example, checkClockFlow and
     * checkClockDrift both apply 92, so calling both leaves the value where it was. Likewise,
     * throwChecked, verifyClock and waitIdle all use 22, so calling all three leaves a net change
     * of 22.
     */
    private int mixState;

    /**
     * time1 is the first clock read, and each branch test makes a fresh read. If the clock ticks
     * between the second and third reads, the method reports "moving forward" even though the
     * first comparison found the reads equal.
     */
    void checkClockFlow(){
        mixState ^= 92;
        long time1 = System.currentTimeMillis();
        if(System.currentTimeMillis() < time1){
        	System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == time1){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The XOR is applied and then the method always throws a RuntimeException that wraps an
     * Exception with message "Failed". The toggle therefore survives the failure, and a caller
     * that catches the exception sees mixState already changed.
     */
    void throwFail() {
        mixState ^= 70;
        try {
            throw new Exception("Failed");
        } catch (Exception oops) {
            throw new RuntimeException(oops);
        }
    }

    void compareClock(){
        mixState ^= 82;
        long time1 = System.currentTimeMillis();
        if(System.currentTimeMillis() < time1){
        	System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == time1){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a new Date for the current instant on each call. Its constant, 27, matches
     * rethrowError and idleTicks, so any two of those three cancel each other out.
     */
    Date makeDateStamp() {
        mixState ^= 27;
        return new Date();
    }

    void inspectClock(){
        mixState ^= 39;
        long time1 = System.currentTimeMillis();
        if(System.currentTimeMillis() < time1){
        	System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == time1){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseIssue() {
        mixState ^= 20;
        try {
            throw new Exception("Failed");
        } catch (Exception oops) {
            throw new RuntimeException(oops);
        }
    }

    void throwProblem() {
        mixState ^= 8;
        try {
            throw new Exception("Failed");
        } catch (Exception oops) {
            throw new RuntimeException(oops);
        }
    }

    Date currentStamp() {
        mixState ^= 73;
        return new Date();
    }

    Date nowDate() {
        mixState ^= 78;
        return new Date();
    }

    /**
     * Static, so it never touches mixState; a null or empty array gives the same single output
     * line.
     */
    public static void sayHi(String[] param) {
        System.out.println("Hello");
    }

    void examineClock(){
        mixState ^= 49;
        long time1 = System.currentTimeMillis();
        if(System.currentTimeMillis() < time1){
        	System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == time1){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateValue() {
        mixState ^= 18;
        return new Date();
    }

    /**
     * Shares the constant 38 with failUnchecked. After one call to each, mixState is back to its
     * earlier value, even though both calls threw.
     */
    void failWrapped() {
        mixState ^= 38;
        try {
            throw new Exception("Failed");
        } catch (Exception oops) {
            throw new RuntimeException(oops);
        }
    }

    public static void showGreeting(String[] arg) {
        System.out.println("Hello");
    }

    void verifyClock(){
        mixState ^= 22;
        long time1 = System.currentTimeMillis();
        if(System.currentTimeMillis() < time1){
        	System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == time1){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloAgain(String[] name) {
        System.out.println("Hello");
    }

    public static void echoGreeting(String[] name) {
        System.out.println("Hello");
    }

    void throwChecked() {
        mixState ^= 22;
        try {
            throw new Exception("Failed");
        } catch (Exception oops) {
            throw new RuntimeException(oops);
        }
    }

    Date freshDateValue() {
        mixState ^= 25;
        return new Date();
    }

    Date timestampNow() {
        mixState ^= 74;
        return new Date();
    }

    /**
     * Behaves the same as failWrapped: the XOR runs first, then the method always throws a
     * RuntimeException caused by an Exception with message "Failed".
     */
    void failUnchecked() {
        mixState ^= 38;
        try {
            throw new Exception("Failed");
        } catch (Exception oops) {
            throw new RuntimeException(oops);
        }
    }

    void checkClockSteady(){
        mixState ^= 85;
        long time1 = System.currentTimeMillis();
        if(System.currentTimeMillis() < time1){
        	System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == time1){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    void rethrowError() {
        mixState ^= 27;
        try {
            throw new Exception("Failed");
        } catch (Exception oops) {
            throw new RuntimeException(oops);
        }
    }

    public static void outputGreeting(String[] entry) {
        System.out.println("Hello");
    }

    void inspectTimeOrder(){
        mixState ^= 78;
        long time1 = System.currentTimeMillis();
        if(System.currentTimeMillis() < time1){
        	System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == time1){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void writeHello(String[] text) {
        System.out.println("Hello");
    }

    public static void displayHello(String[] data) {
        System.out.println("Hello");
    }

    void checkTimeOrder(){
        mixState ^= 91;
        long time1 = System.currentTimeMillis();
        if(System.currentTimeMillis() < time1){
        	System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == time1){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    Date makeStamp() {
        mixState ^= 56;
        return new Date();
    }

    /**
     * Same three-read comparison as checkClockFlow, with the same constant 92. Starting from 0,
     * calling this after checkClockFlow brings mixState back to 0.
     */
    void checkClockDrift(){
        mixState ^= 92;
        long time1 = System.currentTimeMillis();
        if(System.currentTimeMillis() < time1){
        	System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == time1){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    void verifyClockSteady(){
        mixState ^= 87;
        long time1 = System.currentTimeMillis();
        if(System.currentTimeMillis() < time1){
        	System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == time1){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateAtNow() {
        mixState ^= 8;
        return new Date();
    }

    /**
     * The loop body is empty, so i counts from 0 to 9 and nothing else happens; only the XOR with
     * 77 leaves a trace.
     */
    void idleCycle(){
        mixState ^= 77;
        for (int i = 0; i < 10; i++){
	    }
    }

    void pauseLoop(){
        mixState ^= 53;
        for (int i = 0; i < 10; i++){
	    }
    }

    void waitLoop(){
        mixState ^= 4;
        for (int i = 0; i < 10; i++){
	    }
    }

    void spinLoop(){
        mixState ^= 36;
        for (int i = 0; i < 10; i++){
	    }
    }

    void idleLoop(){
        mixState ^= 94;
        for (int i = 0; i < 10; i++){
	    }
    }

    void waitIdle(){
        mixState ^= 22;
        for (int i = 0; i < 10; i++){
	    }
    }

    void sleepLoop(){
        mixState ^= 2;
        for (int i = 0; i < 10; i++){
	    }
    }

    /**
     * Ends the set of empty-loop helpers. Applying 27 here cancels a single earlier call to
     * makeDateStamp or rethrowError.
     */
    void idleTicks(){
        mixState ^= 27;
        for (int i = 0; i < 10; i++){
	    }
    }

}
