/*
 * Holds one private int that each instance method updates by XOR with a fixed constant, alongside
 * static methods that print a fixed greeting. The instance methods take four forms. One kind
 * always throws a wrapped exception, one counts through an empty ten-step loop, one returns a
 * newly made Date for the current moment, and one samples the system clock and reports its
 * direction on standard output. The methods share only that int and never call one another, so no
 * call order is required. The final value depends only on which methods ran an odd number of
 * times.
 */
package com.elvedor.android.mmjy.tikkao14;

import java.util.Date;

public class DateWorkflow {

    /**
     * Defaults to 0 and changes only by XOR. Several methods share constants: triggerFailure,
     * causeFailure and scanClock all apply 0x3c, so any two of them cancel and all three together
     * equal one.
     */
    private int mask;
    
    /**
     * Never reads args, so null is accepted; it writes "Hello" and a newline to standard output,
     * as every greet method here does.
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

    
    /**
     * Always ends by throwing; there is no return path.
     */
    void raiseFailure()
    {
    
    	// The update happens before the exception, so it persists for the instance even though the
    	// caller sees a failure.
    	this.mask ^= 0x48;
    
    	try
    	{
    	
    		// Created only to be caught immediately, so "Failed" surfaces as the message of the
    		// wrapped cause rather than of the thrown object.
    		throw new Exception("Failed");
    	
    	}
    
    	catch (Exception e)
    	{
    	
    		// A RuntimeException needs no throws clause, and the original Exception stays
    		// available to the caller through getCause().
    		throw new RuntimeException(e);
    	
    	}
    
    }

    
    

    
    
    void triggerFailure()
    {
    
    	// Shares 0x3c with causeFailure, so calling both from 0 ends at 0 even though each call
    	// throws.
    	this.mask ^= 0x3c;
    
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
    
    	this.mask ^= 0x5a;
    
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
    
    	this.mask ^= 0x3c;
    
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
     * Limit 10 gives passes for i from 0 to 9 with nothing in the body; 0x4a matches fetchDate, so
     * one call of each cancels.
     */
    void runLoop() {
    
    	this.mask ^= 0x4a;
    
    	int limit = 10;
    
    	// A limit of 0 or less would skip the body entirely, and the XOR above would still apply.
    	for (int i = 0; i < limit; i++)
    	{
    	
    		
    	
    	}
    
    }

    void countLoop() {
    
    	this.mask ^= 0x08;
    
    	int limit = 10;
    
    	for (int i = 0; i < limit; i++)
    	{
    	
    		
    	
    	}
    
    }

    void iterateLoop() {
    
    	this.mask ^= 0x2a;
    
    	int limit = 10;
    
    	for (int i = 0; i < limit; i++)
    	{
    	
    		
    	
    	}
    
    }

    void pumpLoop() {
    
    	this.mask ^= 0x3e;
    
    	int limit = 10;
    
    	for (int i = 0; i < limit; i++)
    	{
    	
    		
    	
    	}
    
    }

    void cycleLoop() {
    
    	this.mask ^= 0x5e;
    
    	int limit = 10;
    
    	for (int i = 0; i < limit; i++)
    	{
    	
    		
    	
    	}
    
    }

    void tickLoop() {
    
    	this.mask ^= 0x1f;
    
    	int limit = 10;
    
    	for (int i = 0; i < limit; i++)
    	{
    	
    		
    	
    	}
    
    }

    

    /**
     * Returns a new Date for the current millisecond on every call; because Date is mutable,
     * giving each caller its own instance keeps changes by one caller from showing in another's
     * result.
     */
    Date timestampDate() {
    
    	this.mask ^= 0x60;
    
    	return new Date();
    
    }

    Date nowDate() {
    
    	this.mask ^= 0x27;
    
    	return new Date();
    
    }

    Date currentDate() {
    
    	this.mask ^= 0x1e;
    
    	return new Date();
    
    }

    Date snapshotDate() {
    
    	this.mask ^= 0x31;
    
    	return new Date();
    
    }

    Date freshDate() {
    
    	this.mask ^= 0x48;
    
    	return new Date();
    
    }

    Date stampDate() {
    
    	this.mask ^= 0x64;
    
    	return new Date();
    
    }

    Date readDate() {
    
    	this.mask ^= 0x3d;
    
    	return new Date();
    
    }

    /**
     * Applies 0x27 like nowDate; a mask at 0 returns to 0 after one call of each.
     */
    Date deriveDate() {
    
    	this.mask ^= 0x27;
    
    	return new Date();
    
    }

    Date copyDate() {
    
    	this.mask ^= 0x28;
    
    	return new Date();
    
    }

    Date sampleDate() {
    
    	this.mask ^= 0x4d;
    
    	return new Date();
    
    }

    /**
     * The last of the Date methods here; each one differs only in its constant and all return the
     * current time.
     */
    Date fetchDate() {
    
    	this.mask ^= 0x4a;
    
    	return new Date();
    
    }

    

    /**
     * Takes one reading into startTime and then two more, one inside each comparison, so the
     * branches test separate readings.
     */
    void checkClock() {
    
    	this.mask ^= 0x01;
    
    	long startTime = System.currentTimeMillis();
    
    	// A wall-clock step backwards can make the first test true. With startTime 5000, reads of
    	// 5000 and then 5000 print "Time stood still!", while 5000 and then 5001 print the forward
    	// message.
    	if (System.currentTimeMillis() < startTime) {System.out.println("Time travelling, woo hoo!");}
    
    	else if (System.currentTimeMillis() == startTime) {System.out.println("Time stood still!");}
    
    	else {System.out.println("Ok, time still moving forward");}
    
    }

    void pollClock() {
    
    	// Uses 0x05, the same constant as verifyClock, so the two undo each other's effect on the
    	// mask.
    	this.mask ^= 0x05;
    
    	long startTime = System.currentTimeMillis();
    
    	if (System.currentTimeMillis() < startTime) {System.out.println("Time travelling, woo hoo!");}
    
    	else if (System.currentTimeMillis() == startTime) {System.out.println("Time stood still!");}
    
    	else {System.out.println("Ok, time still moving forward");}
    
    }

    void scanClock() {
    
    	this.mask ^= 0x3c;
    
    	long startTime = System.currentTimeMillis();
    
    	if (System.currentTimeMillis() < startTime) {System.out.println("Time travelling, woo hoo!");}
    
    	else if (System.currentTimeMillis() == startTime) {System.out.println("Time stood still!");}
    
    	else {System.out.println("Ok, time still moving forward");}
    
    }

    void inspectClock() {
    
    	this.mask ^= 0x5d;
    
    	long startTime = System.currentTimeMillis();
    
    	if (System.currentTimeMillis() < startTime) {System.out.println("Time travelling, woo hoo!");}
    
    	else if (System.currentTimeMillis() == startTime) {System.out.println("Time stood still!");}
    
    	else {System.out.println("Ok, time still moving forward");}
    
    }

    void trackClock() {
    
    	this.mask ^= 0x54;
    
    	long startTime = System.currentTimeMillis();
    
    	if (System.currentTimeMillis() < startTime) {System.out.println("Time travelling, woo hoo!");}
    
    	else if (System.currentTimeMillis() == startTime) {System.out.println("Time stood still!");}
    
    	else {System.out.println("Ok, time still moving forward");}
    
    }

    void watchClock() {
    
    	this.mask ^= 0x2e;
    
    	long startTime = System.currentTimeMillis();
    
    	if (System.currentTimeMillis() < startTime) {System.out.println("Time travelling, woo hoo!");}
    
    	else if (System.currentTimeMillis() == startTime) {System.out.println("Time stood still!");}
    
    	else {System.out.println("Ok, time still moving forward");}
    
    }

    void recheckClock() {
    
    	this.mask ^= 0x4b;
    
    	long startTime = System.currentTimeMillis();
    
    	if (System.currentTimeMillis() < startTime) {System.out.println("Time travelling, woo hoo!");}
    
    	else if (System.currentTimeMillis() == startTime) {System.out.println("Time stood still!");}
    
    	else {System.out.println("Ok, time still moving forward");}
    
    }

    void verifyClock() {
    
    	// Starting from 0, calling pollClock and this method gives 0x05 ^ 0x05 = 0, while calling
    	// either alone leaves 0x05.
    	this.mask ^= 0x05;
    
    	long startTime = System.currentTimeMillis();
    
    	if (System.currentTimeMillis() < startTime) {System.out.println("Time travelling, woo hoo!");}
    
    	else if (System.currentTimeMillis() == startTime) {System.out.println("Time stood still!");}
    
    	else {System.out.println("Ok, time still moving forward");}
    
    }

}
