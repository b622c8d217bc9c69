package com.RenveRex.Boxsplodings;

// Stand-in for Monkey's brl.httprequest interface IOnHttpRequestComplete: this game makes no requests.
interface c_IOnHttpRequestComplete{
}
