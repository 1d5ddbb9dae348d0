<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>分类</title></head>
<body>
<h1>分类</h1>
<a href="/admin/category/form">新增</a>
<div id="tree"></div>
<script>
function render(nodes) {
	var ul = document.createElement('ul');
	(nodes || []).forEach(function (n) {
		var li = document.createElement('li');
		li.textContent = n.name;
		if (n.child) li.appendChild(render(n.child));
		ul.appendChild(li);
	});
	return ul;
}
fetch('/admin/category/findListTreeJson').then(function (r) { return r.json(); })
	.then(function (result) { document.getElementById('tree').appendChild(render(result.data)); });
</script>
</body>
</html>
