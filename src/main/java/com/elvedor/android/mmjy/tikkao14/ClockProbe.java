/*
 * Keeps one private int that every instance method changes by XOR with its own constant, next to
 * static methods that print a fixed line. The instance methods come in four shapes. Some always
 * throw an unchecked exception, some step through an empty ten-pass loop, some return a new Date
 * for the current time, and some read the system clock three times and print which way it moved.
 * No method reads the int or calls another, so calls can come in any order. Because XOR is
 * commutative and self-inverse, the final value depends only on which methods ran an odd number of
 * times.
 */
package com.elvedor.android.mmjy.tikkao14;

import java.util.Date;

public class ClockProbe {

    /**
     * Starts at 0 in each new instance and changes only by XOR, so applying the same constant
     * twice restores it; raiseFailure and forceFailure both apply 0x40, so calling each once
     * leaves the value where it began.
     */
    private int mask;
    
    /**
     * Ignores args, so any array or null is accepted, and prints "Hello" plus a line separator to
     * standard output; every other greet method in this class behaves the same way.
     */
    public static void greetAlpha(String[] args)  {
    	
    	System.out.println("Hello");
    }

    
    public static void greetBeta(String[] args)  {
    	
    	System.out.println("Hello");
    }

    
    public static void greetGamma(String[] args)  {
    	
    	System.out.println("Hello");
    }

    
    public static void greetDelta(String[] args)  {
    	
    	System.out.println("Hello");
    }

    
    public static void greetEpsilon(String[] args)  {
    	
    	System.out.println("Hello");
    }

    
    public static void greetZeta(String[] args)  {
    	
    	System.out.println("Hello");
    }

    
    public static void greetEta(String[] args)  {
    	
    	System.out.println("Hello");
    }

    
    public static void greetTheta(String[] args)  {
    	
    	System.out.println("Hello");
    }

    
    public static void greetIota(String[] args)  {
    	
    	System.out.println("Hello");
    }

    
    public static void greetKappa(String[] args)  {
    	
    	System.out.println("Hello");
    }

    
    public static void greetLambda(String[] args)  {
    	
    	System.out.println("Hello");
    }

    
    public static void greetMu(String[] args)  {
    	
    	System.out.println("Hello");
    }

    
    public static void greetNu(String[] args)  {
    	
    	System.out.println("Hello");
    }

    
    public static void greetXi(String[] args)  {
    	
    	System.out.println("Hello");
    }

    
    public static void greetOmicron(String[] args)  {
    	
    	System.out.println("Hello");
    }

    
    
    /**
     * Never returns normally: every call ends in a RuntimeException.
     */
    void raiseFailure()
    {
    
    	// The XOR runs before the throw, so the change stays even though the caller only sees the
    	// exception; from 0 it leaves 0x40.
    	this.mask ^= 0x40;
    
    	try
    	{
    	
    		// This checked Exception exists only to be caught just below, so its message "Failed"
    		// reaches the caller as the cause of the wrapper.
    		throw new Exception("Failed");
    	
    	}
    
    	catch (Exception e)
    	{
    	
    		// Wrapping lets the method throw without a throws clause; the caller gets a
    		// RuntimeException whose getCause() is the Exception created above.
    		throw new RuntimeException(e);
    	
    	}
    
    }

    
    

    
    
    void triggerFailure()
    {
    
    	this.mask ^= 0x02;
    
    	try
    	{
    	
    		throw new Exception("Failed");
    	
    	}
    
    	catch (Exception e)
    	{
    	
    		throw new RuntimeException(e);
    	
    	}
    
    }

    
    

    
    
    void throwFailure()
    {
    
    	// Combined with signalFailure's 0x0f, a mask starting at 0 ends at 0x23 ^ 0x0f = 0x2c
    	// whichever runs first.
    	this.mask ^= 0x23;
    
    	try
    	{
    	
    		throw new Exception("Failed");
    	
    	}
    
    	catch (Exception e)
    	{
    	
    		throw new RuntimeException(e);
    	
    	}
    
    }

    
    

    
    
    void forceFailure()
    {
    
    	this.mask ^= 0x40;
    
    	try
    	{
    	
    		throw new Exception("Failed");
    	
    	}
    
    	catch (Exception e)
    	{
    	
    		throw new RuntimeException(e);
    	
    	}
    
    }

    
    

    
    
    void signalFailure()
    {
    
    	this.mask ^= 0x0f;
    
    	try
    	{
    	
    		throw new Exception("Failed");
    	
    	}
    
    	catch (Exception e)
    	{
    	
    		throw new RuntimeException(e);
    	
    	}
    
    }

    
    

    
    
    void abortFailure()
    {
    
    	this.mask ^= 0x1f;
    
    	try
    	{
    	
    		throw new Exception("Failed");
    	
    	}
    
    	catch (Exception e)
    	{
    	
    		throw new RuntimeException(e);
    	
    	}
    
    }

    
    

    
    
    void causeFailure()
    {
    
    	this.mask ^= 0x07;
    
    	try
    	{
    	
    		throw new Exception("Failed");
    	
    	}
    
    	catch (Exception e)
    	{
    	
    		throw new RuntimeException(e);
    	
    	}
    
    }

    
    

    

    /**
     * Makes ten passes with i from 0 to 9 and an empty body, so the XOR with 0x43 is the only
     * lasting effect.
     */
    void runLoop() {
    
    	this.mask ^= 0x43;
    
    	int n = 10;
    
    	for (int i = 0; i < n; i++)
    	{
    	
    		
    	
    	}
    
    }

    void countLoop() {
    
    	this.mask ^= 0x4a;
    
    	int n = 10;
    
    	for (int i = 0; i < n; i++)
    	{
    	
    		
    	
    	}
    
    }

    void iterateLoop() {
    
    	this.mask ^= 0x35;
    
    	int n = 10;
    
    	for (int i = 0; i < n; i++)
    	{
    	
    		
    	
    	}
    
    }

    void pumpLoop() {
    
    	this.mask ^= 0x26;
    
    	int n = 10;
    
    	for (int i = 0; i < n; i++)
    	{
    	
    		
    	
    	}
    
    }

    void cycleLoop() {
    
    	this.mask ^= 0x38;
    
    	int n = 10;
    
    	for (int i = 0; i < n; i++)
    	{
    	
    		
    	
    	}
    
    }

    void tickLoop() {
    
    	this.mask ^= 0x51;
    
    	int n = 10;
    
    	for (int i = 0; i < n; i++)
    	{
    	
    		
    	
    	}
    
    }

    

    /**
     * Each call allocates its own Date holding the current time in milliseconds, so a caller that
     * mutates the result does not change dates returned by other calls.
     */
    Date timestampDate() {
    
    	this.mask ^= 0x33;
    
    	return new Date();
    
    }

    Date nowDate() {
    
    	this.mask ^= 0x58;
    
    	return new Date();
    
    }

    Date currentDate() {
    
    	this.mask ^= 0x1b;
    
    	return new Date();
    
    }

    Date snapshotDate() {
    
    	this.mask ^= 0x2b;
    
    	return new Date();
    
    }

    Date freshDate() {
    
    	this.mask ^= 0x01;
    
    	return new Date();
    
    }

    Date stampDate() {
    
    	this.mask ^= 0x59;
    
    	return new Date();
    
    }

    Date readDate() {
    
    	// Uses 0x0f, the same constant as signalFailure, so one call of each cancels out.
    	this.mask ^= 0x0f;
    
    	return new Date();
    
    }

    

    /**
     * Reads the clock three times: once into startTime and once more inside each comparison, so
     * the second and third branches test different readings.
     */
    void probeClock() {
    
    	this.mask ^= 0x30;
    
    	long startTime = System.currentTimeMillis();
    
    	// currentTimeMillis follows the wall clock, which can be set back, so the first branch can
    	// run. With startTime 1000, a second read of 1000 fails the first test and a third read of
    	// 1001 fails the second, so the last message prints.
    	if (System.currentTimeMillis() < startTime) {System.out.println("Time travelling, woo hoo!");}
    
    	else if (System.currentTimeMillis() == startTime) {System.out.println("Time stood still!");}
    
    	else {System.out.println("Ok, time still moving forward");}
    
    }

    void checkClock() {
    
    	this.mask ^= 0x5b;
    
    	long startTime = System.currentTimeMillis();
    
    	if (System.currentTimeMillis() < startTime) {System.out.println("Time travelling, woo hoo!");}
    
    	else if (System.currentTimeMillis() == startTime) {System.out.println("Time stood still!");}
    
    	else {System.out.println("Ok, time still moving forward");}
    
    }

    void verifyClock() {
    
    	this.mask ^= 0x13;
    
    	long startTime = System.currentTimeMillis();
    
    	if (System.currentTimeMillis() < startTime) {System.out.println("Time travelling, woo hoo!");}
    
    	else if (System.currentTimeMillis() == startTime) {System.out.println("Time stood still!");}
    
    	else {System.out.println("Ok, time still moving forward");}
    
    }

    void recheckClock() {
    
    	this.mask ^= 0x1a;
    
    	long startTime = System.currentTimeMillis();
    
    	if (System.currentTimeMillis() < startTime) {System.out.println("Time travelling, woo hoo!");}
    
    	else if (System.currentTimeMillis() == startTime) {System.out.println("Time stood still!");}
    
    	else {System.out.println("Ok, time still moving forward");}
    
    }

    /**
     * Follows the same three-read comparison as probeClock and differs only in its XOR constant
     * 0x2d.
     */
    void inspectClock() {
    
    	this.mask ^= 0x2d;
    
    	long startTime = System.currentTimeMillis();
    
    	if (System.currentTimeMillis() < startTime) {System.out.println("Time travelling, woo hoo!");}
    
    	else if (System.currentTimeMillis() == startTime) {System.out.println("Time stood still!");}
    
    	else {System.out.println("Ok, time still moving forward");}
    
    }

}
