/*
 * Holds mutable static values shared app-wide, starting at zero and empty strings.
 */
package com.mitano.hunbohui;

/**
 * 常量
 */
public class ChangLiang
{
	public static int isEnter = 0;
	
	public static String isSuoPiao = "";
	
	public static String str_badajie = "";
}
