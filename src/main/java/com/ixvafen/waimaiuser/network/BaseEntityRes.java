/*
 * Generic response envelope for every ApiService call; the payload arrives in data or datas.
 */
package com.ixvafen.waimaiuser.network;

public class BaseEntityRes<T> {

	public int code;
	public String message;
	public String error;// 描述
	public T data;
	public T datas;
	public int ItemCount;
	public int recordCount;
	public String UToken;
	public String RToken;
	public String BToken;
}
